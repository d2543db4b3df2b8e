/*
 * Immutable value object holding fourteen fields: twelve references and two ints, all set once by
 * the constructor. The annotation asks Moshi's code generator to build its JSON adapter. equals,
 * hashCode and toString are all based on every field. Extra getters with a Value suffix return the
 * same fields as the plain getters.
 */
package com.example.sj.aobo.beginnerappasversion.model.entity;

import java.util.Objects;

import com.squareup.moshi.JsonClass;

/**
 * With generateAdapter = true, Moshi's annotation processor builds a JsonAdapter for this class
 * from its constructor parameters instead of using reflection.
 */
@JsonClass(generateAdapter = true)
public final class QueryOrder {
  private final String ampm;

  private final Date createTime;

  private final String endTime;

  private final String id;

  private final String kejianId;

  private final int lengthTime;

  private final String remark;

  private final String roomId;

  private final String startTime;

  private final String studyState;

  private final Date teachDate;

  private final String teachDetailId;

  private final int totalCount;

  private final String userId;

  /**
   * Each argument is stored as given, with no validation; the two Date references are kept, not
   * copied.
   */
  public QueryOrder(
      String ampm,
      Date createTime,
      String endTime,
      String id,
      String kejianId,
      int lengthTime,
      String remark,
      String roomId,
      String startTime,
      String studyState,
      Date teachDate,
      String teachDetailId,
      int totalCount,
      String userId) {
    this.ampm = ampm;
    this.createTime = createTime;
    this.endTime = endTime;
    this.id = id;
    this.kejianId = kejianId;
    this.lengthTime = lengthTime;
    this.remark = remark;
    this.roomId = roomId;
    this.startTime = startTime;
    this.studyState = studyState;
    this.teachDate = teachDate;
    this.teachDetailId = teachDetailId;
    this.totalCount = totalCount;
    this.userId = userId;
  }

  public final String getAmpm() {
    return this.ampm;
  }

  public final Date getCreateTime() {
    return this.createTime;
  }

  public final String getEndTime() {
    return this.endTime;
  }

  public final String getId() {
    return this.id;
  }

  public final String getKejianId() {
    return this.kejianId;
  }

  public final int getLengthTime() {
    return this.lengthTime;
  }

  public final String getRemark() {
    return this.remark;
  }

  public final String getRoomId() {
    return this.roomId;
  }

  public final String getStartTime() {
    return this.startTime;
  }

  public final String getStudyState() {
    return this.studyState;
  }

  public final Date getTeachDate() {
    return this.teachDate;
  }

  public final String getTeachDetailId() {
    return this.teachDetailId;
  }

  public final int getTotalCount() {
    return this.totalCount;
  }

  public final String getUserId() {
    return this.userId;
  }

  /**
   * Returns the same field as getTeachDate; each of the four Value getters duplicates a plain
   * getter.
   */
  public final Date getTeachDateValue() {
    return this.teachDate;
  }

  public final String getKejianIdValue() {
    return this.kejianId;
  }

  public final String getRoomIdValue() {
    return this.roomId;
  }

  public final String getStartTimeValue() {
    return this.startTime;
  }

  /**
   * Two orders are equal only when all fourteen fields match: references compared with
   * Objects.equals, and lengthTime and totalCount compared by value.
   */
  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof QueryOrder)) {
      return false;
    }
    QueryOrder queryOrder = (QueryOrder) other;
    if (!Objects.equals(this.ampm, queryOrder.ampm)) {
      return false;
    }
    if (!Objects.equals(this.createTime, queryOrder.createTime)) {
      return false;
    }
    if (!Objects.equals(this.endTime, queryOrder.endTime)) {
      return false;
    }
    if (!Objects.equals(this.id, queryOrder.id)) {
      return false;
    }
    if (!Objects.equals(this.kejianId, queryOrder.kejianId)) {
      return false;
    }
    if (this.lengthTime != queryOrder.lengthTime) {
      return false;
    }
    if (!Objects.equals(this.remark, queryOrder.remark)) {
      return false;
    }
    if (!Objects.equals(this.roomId, queryOrder.roomId)) {
      return false;
    }
    if (!Objects.equals(this.startTime, queryOrder.startTime)) {
      return false;
    }
    if (!Objects.equals(this.studyState, queryOrder.studyState)) {
      return false;
    }
    if (!Objects.equals(this.teachDate, queryOrder.teachDate)) {
      return false;
    }
    if (!Objects.equals(this.teachDetailId, queryOrder.teachDetailId)) {
      return false;
    }
    if (this.totalCount != queryOrder.totalCount) {
      return false;
    }
    if (!Objects.equals(this.userId, queryOrder.userId)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Folds the fields in declaration order with multiplier 31. For example, after two fields,
    // result = ampm.hashCode() * 31 + createTime.hashCode(), and int overflow simply wraps. It
    // uses the same fields as equals, so equal orders get equal hash codes.
    int result = ampm.hashCode();
    result = result * 31 + createTime.hashCode();
    result = result * 31 + endTime.hashCode();
    result = result * 31 + id.hashCode();
    result = result * 31 + kejianId.hashCode();
    result = result * 31 + lengthTime;
    result = result * 31 + remark.hashCode();
    result = result * 31 + roomId.hashCode();
    result = result * 31 + startTime.hashCode();
    result = result * 31 + studyState.hashCode();
    result = result * 31 + teachDate.hashCode();
    result = result * 31 + teachDetailId.hashCode();
    result = result * 31 + totalCount;
  return result * 31 + userId.hashCode();
  }

  @Override
  public String toString() {
    // Labels are the field names in upper case, and each Date is rendered by its own toString.
    return "QueryOrder(AMPM=" + ampm + ", CREATETIME=" + createTime + ", ENDTIME=" + endTime + ", ID=" + id + ", KEJIANID=" + kejianId + ", LENGTHTIME=" + lengthTime + ", REMARK=" + remark + ", ROOMID=" + roomId + ", STARTTIME=" + startTime + ", STUDYSTATE=" + studyState + ", TEACHDATE=" + teachDate + ", TEACHDETAILID=" + teachDetailId + ", TOTALCOUNT=" + totalCount + ", USERID=" + userId + ')';
  }
}
