package com.eltatra.rovertown.Model;

import java.util.ArrayList;

/**
 * A batch of beacon readings, sent as the JSON array of its items.
 */
public class Payload extends ArrayList<PayloadItem> {
}
