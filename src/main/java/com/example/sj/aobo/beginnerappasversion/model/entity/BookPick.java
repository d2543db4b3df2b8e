/*
 * Holds one record built from four short-named strings (jsfs, yjdz, lxdh, lxdz), a creation date,
 * and a book's code, name, price and count. The constructor checks nothing, so any of the nine
 * values may be null. formatCreateDate turns the date into yyyy-MM-dd text through DateUtils, and
 * BookPickJsonAdapter fills every field from JSON.
 */
package com.example.sj.aobo.beginnerappasversion.model.entity;

import util.DateUtils;

import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = true)
public final class BookPick {
    private final Date createdate;
    private final String jsfs;
    private final String lxdh;
    private final String lxdz;
    private final String yjdz;
    private final String bookCode;
    private final String bookName;
    private final String bookPrice;
    private final String bookCount;

    /**
     * The parameter order (jsfs, yjdz, lxdh, lxdz, createdate, then the four book fields) is what
     * BookPickJsonAdapter passes by position, and it differs from the field declaration order
     * above.
     */
    public BookPick(String jsfs, String yjdz, String lxdh, String lxdz, Date createdate, String bookCode, String bookName, String bookPrice, String bookCount) {
        this.bookCode = bookCode;
        this.bookName = bookName;
        this.bookPrice = bookPrice;
        this.bookCount = bookCount;
        this.jsfs = jsfs;
        this.yjdz = yjdz;
        this.lxdh = lxdh;
        this.lxdz = lxdz;
        this.createdate = createdate;
    }

    public final String formatCreateDate() {
        // A null createdate is formatted as timestamp 0 instead of throwing; otherwise a new
        // java.util.Date is built from the stored getTime() value.
        return DateUtils.INSTANCE.format(new java.util.Date(this.createdate == null ? 0L : this.createdate.getTime()), "yyyy-MM-dd");
    }

    public final Date getCreateDate() {
        return this.createdate;
    }

    public final String getJsfs() {
        return this.jsfs;
    }

    public final String getLxdh() {
        return this.lxdh;
    }

    public final String getLxdz() {
        return this.lxdz;
    }

    public final String getYjdz() {
        return this.yjdz;
    }

    /** "1" by post, otherwise collected in person. */
    public final String getDeliveryMode() {
        return this.jsfs;
    }

    public final String getBookCode() {
        return this.bookCode;
    }

    public final String getBookName() {
        return this.bookName;
    }

    public final String getBookPrice() {
        return this.bookPrice;
    }

    public final String getBookCount() {
        return this.bookCount;
    }

    @Override
    public String toString() {
        // Prints jsfs, yjdz, lxdh, lxdz and createdate; the four book fields are not part of the
        // text.
        return "BookPick(jsfs=" + this.jsfs + ", yjdz=" + this.yjdz + ", lxdh=" + this.lxdh + ", lxdz=" + this.lxdz + ", createdate=" + this.createdate + ")";
    }

    @Override
    public boolean equals(Object other) {
        boolean sameJsfs;
        if (this == other) {
            return true;
        }
        if (other instanceof BookPick) {
            BookPick bookPick = (BookPick) other;
            // Compares jsfs, yjdz, lxdh, lxdz and createdate in that order, with the first
            // mismatch returning false; areEqual counts two nulls as equal.
            if (!Intrinsics.areEqual(this.jsfs, bookPick.jsfs)) {
                sameJsfs = false;
            } else {
                sameJsfs = true;
            }
            if (!sameJsfs) {
                return false;
            }
            if (!Intrinsics.areEqual(this.yjdz, bookPick.yjdz)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.lxdh, bookPick.lxdh)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.lxdz, bookPick.lxdz)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.createdate, bookPick.createdate)) {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        int i = 0;
        // Each nullable field adds 0 when null, so a record whose fields are all null hashes to 0.
        int hashCode = (((((((this.jsfs == null ? 0 : this.jsfs.hashCode()) * 31) + (this.yjdz == null ? 0 : this.yjdz.hashCode())) * 31) + (this.lxdh == null ? 0 : this.lxdh.hashCode())) * 31) + (this.lxdz == null ? 0 : this.lxdz.hashCode())) * 31;
        if (this.createdate != null) {
            i = this.createdate.hashCode();
        }
        return hashCode + i;
    }
}
