package com.eldetix.waterstationseller.bean;

import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;

@Table(name = "searchrecord")
public class DataSearchRecordBean {
    /**
     * The database assigns this key on insert; the class has no accessor, so callers work only
     * with name.
     */
    @Column(name = "autoid", isId = true, autoGen = true)
    private int autoid;
    @Column(name = "name")
    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
