package com.dorvatec.adapter;

import java.io.Serializable;

import unnamed.cs;

/**
 * Serializable so Detail_Sweets can receive it as the "sweets" extra.
 */
public class Sweetsinfo implements Serializable {

    @cs("mithai_id")
    public String id;

    @cs("mithai_title")
    public String name;

    @cs("mithai_img")
    public String jitimg;

    @cs("mithai_desc")
    public String content;


}
