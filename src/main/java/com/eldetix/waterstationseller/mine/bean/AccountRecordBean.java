/*
 * An xUtils database entity mapped to the table "accountrecord", with each field stored in the
 * column named in its annotation.
 */
package com.eldetix.waterstationseller.mine.bean;

import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;

@Table(name = "accountrecord")
public class AccountRecordBean {
    /**
     * The primary key, generated by the database on insert; with no setter, its value comes only
     * from the database.
     */
    @Column(name = "autoid", isId = true, autoGen = true)
    private int autoid;
    @Column(name = "userid")
    private int userid;
    @Column(name = "account")
    private String account;
    @Column(name = "name")
    private String name;

    /**
     * userid has a setter but no getter here, so it is stored but cannot be read back through this
     * class.
     */
    public void setUserid(int userid) {
        this.userid = userid;
    }

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
