/*
 * Holds one class order record in seven final fields set once by the constructor. equals compares
 * every field, and hashCode folds the same fields in the same order. toString prints the fields
 * under the upper-case keys that ClassOrderJsonAdapter reads and writes. equals and hashCode call
 * methods on each reference field, so every reference passed to the constructor must be non-null.
 */
package com.example.sj.aobo.beginnerappasversion.model.entity;

import com.squareup.moshi.JsonClass;

/**
 * Model class for Class Order.
 */
@JsonClass(generateAdapter = true)
public final class ClassOrder {
  private final String id;
  private final String roomId;
  private final Date teachDate;
  /**
   * Primitive, so equals compares it with != and hashCode adds it directly, without calling
   * hashCode.
   */
  private final int remainCount;
  private final String kejianId;
  private final String ywlx;
  private final String startTime;

  /**
   * Stores the given references without validation; ClassOrderJsonAdapter calls it only after
   * confirming all seven values are present and non-null.
   */
  public ClassOrder(String id, String roomId, Date teachDate, int remainCount, String kejianId,
          String ywlx, String startTime) {
      this.id = id;
      this.roomId = roomId;
      this.teachDate = teachDate;
      this.remainCount = remainCount;
      this.kejianId = kejianId;
      this.ywlx = ywlx;
      this.startTime = startTime;
  }

    public String getId() {
        return id;
    }

    public String getKejianId() {
        return kejianId;
    }

    public int getRemainCount() {
        return remainCount;
    }

    public String getRoomId() {
        return roomId;
    }

    public String getStartTime() {
        return startTime;
    }

    public Date getTeachDate() {
        return teachDate;
    }

    public String getYwlx() {
        return ywlx;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ClassOrder)) {
            return false;
        }

        ClassOrder classOrderToBeCompared = (ClassOrder) obj;

        // Fields are checked in declaration order, and the first mismatch returns false.
        if (!id.equals(classOrderToBeCompared.id)) {
            return false;
        }
        if (!roomId.equals(classOrderToBeCompared.roomId)) {
            return false;
        }
        if (!teachDate.equals(classOrderToBeCompared.teachDate)) {
            return false;
        }
        if (remainCount != classOrderToBeCompared.remainCount) {
            return false;
        }
        if (!kejianId.equals(classOrderToBeCompared.kejianId)) {
            return false;
        }
        if (!ywlx.equals(classOrderToBeCompared.ywlx)) {
            return false;
        }
        if (!startTime.equals(classOrderToBeCompared.startTime)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int hash = 0;

        // Each step multiplies the running value by 31 before adding the next field, so field
        // order changes the result; with id hashing to 1 and roomId to 2, the value is 31*1+2 = 33
        // after two steps, and overflow simply wraps.
        hash = 31 * hash + id.hashCode();
        hash = 31 * hash + roomId.hashCode();
        hash = 31 * hash + teachDate.hashCode();
        hash = 31 * hash + remainCount;
        hash = 31 * hash + kejianId.hashCode();
        hash = 31 * hash + ywlx.hashCode();
      return 31 * hash + startTime.hashCode();
    }

    @Override
    public String toString() {
        // The labels match the JSON key names used by the adapter.
        return "ClassOrder(ID=" + id + ", ROOMID=" + roomId + ", TEACHDATE=" + teachDate
                + ", REMAINCOUNT=" + remainCount + ", KEJIANID=" + kejianId + ", YWLX=" + ywlx
                + ", STARTTIME=" + startTime + ")";
    }
}
