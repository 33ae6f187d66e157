/*
 * One titled section of a change-log entry with its bullet-point lines. Both values are fixed at
 * construction and exposed through getters.
 */
package com.eltatra.rovertown.Model;

import java.util.ArrayList;

public class ChangeLogElement {

    private String title;
    private ArrayList<String> bulletPoints;

    public ChangeLogElement(String title, ArrayList<String> bulletPoints) {
        this.title = title;
        this.bulletPoints = bulletPoints;
    }

    public String getTitle() {
        return title;
    }

    public ArrayList<String> getBulletPoints() {
        return bulletPoints;
    }
}
