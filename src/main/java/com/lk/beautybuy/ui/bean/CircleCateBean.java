/*
 * Serializable category made of an integer id, a title and a list of SpecBean entries, each
 * reached through plain getters and setters.
 */
package com.lk.beautybuy.ui.bean;

import java.io.Serializable;
import java.util.List;

public class CircleCateBean implements Serializable {

    private static final long serialVersionUID = 4690454076364755789L;

    private int id;
    private String title;
    private List<SpecBean> spec;

    public int getId() {
        return id;
    }

    public List<SpecBean> getSpec() {
        return spec;
    }

    public String getTitle() {
        return title;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setSpec(List<SpecBean> spec) {
        this.spec = spec;
    }

    public void setTitle(String title) {
        this.title = title;
    }

}
