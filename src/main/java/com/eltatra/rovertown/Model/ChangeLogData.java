/*
 * Plain holder for one change-log release: a version string, a date string and its
 * ChangeLogElement sections. The values are set only through the constructor, and the list getter
 * returns the stored list itself rather than a copy.
 */
package com.eltatra.rovertown.Model;

import java.util.ArrayList;

public class ChangeLogData {

    String version;

    String date;

    ArrayList<ChangeLogElement> changeLogElements;

    public ChangeLogData() {

    }

    public ChangeLogData(String version, String date, ArrayList<ChangeLogElement> changeLogElements) {
        this.version = version;
        this.date = date;
        this.changeLogElements = changeLogElements;
    }

    public String getVersion() {
        return version;
    }

    public String getDate() {
        return date;
    }

    public ArrayList<ChangeLogElement> getChangeLogElements() {
        return changeLogElements;
    }
}
