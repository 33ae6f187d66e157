package com.eltatra.rovertown.Rest;

/**
 * These name the request kinds RTEndpoint uses. BODY_DELETE stands for the DELETE that carries a
 * form body.
 */
public enum RTRestCallback$HttpAnnotationType {POST, PUT, GET, BODY_DELETE}
