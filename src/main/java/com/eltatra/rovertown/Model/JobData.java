/*
 * Plain data holder for a job's title, location and name, filled by Gson from the matching JSON
 * keys or set through the constructor and setters.
 */
package com.eltatra.rovertown.Model;

import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

@Parcel
public class JobData
{
    @SerializedName("title")
    String title;

    @SerializedName("location")
    String location;

    @SerializedName("name")
    String name;

    public JobData()
    {
    }

    /**
     * Takes name first, unlike the field and parcel order of title, location, name, so positional
     * arguments must follow this signature.
     */
    public JobData(String name, String title, String location)
    {
        this.name = name;
        this.title = title;
        this.location = location;
    }

    public String getName()
    {
        return name;
    }

    public void setName(String name)
    {
        this.name = name;
    }

    public String getTitle()
    {
        return title;
    }

    public void setTitle(String title)
    {
        this.title = title;
    }

    public String getLocation()
    {
        return location;
    }

    public void setLocation(String location)
    {
        this.location = location;
    }
}
