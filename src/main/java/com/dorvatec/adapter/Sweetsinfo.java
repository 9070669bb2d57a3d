/*
 * Holds one sweet record; the SerializedName keys map JSON fields onto it for Gson, and
 * Serializable lets it travel as an Intent extra.
 */
package com.dorvatec.adapter;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class Sweetsinfo implements Serializable {

    @SerializedName("mithai_id")
    public String id;

    @SerializedName("mithai_title")
    public String name;

    @SerializedName("mithai_img")
    public String image;

    @SerializedName("mithai_desc")
    public String content;


}
