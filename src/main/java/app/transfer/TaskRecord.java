/*
 * Holds one transfer task's settings, request data, progress counters and timings as public
 * fields, and carries them across Android Parcels. Both constructors start every field from the
 * same defaults: empty strings for text, null for maps and byte arrays, and -1 for most counters
 * and timestamps. writeToParcel and the Parcel constructor walk the same fixed field sequence, so
 * the two must be changed together. compareTo orders records by createdAt alone.
 */
package app.transfer;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Map;
import java.util.UUID;

import model.HeaderValue;
import util.ParcelHelper;

public class TaskRecord implements Parcelable,Comparable<TaskRecord> {

  /**
   * Neither writeToParcel nor the Parcel constructor touches this field, so a record rebuilt from
   * a Parcel always has -1 here.
   */
  public long taskId = -1L;

  public int state;

  /**
   * Each new record gets a random UUID string, but the Parcel constructor replaces it with the
   * sender's value.
   */
  public String uuid;

  public boolean paused;

  public String url;

  public String filePath;

  public String fileName;

  public Map<String,HeaderValue> headers;

  public Map<String,HeaderValue> params;

  public boolean finished;

  public boolean hidden;

  public int priority;

  public String mimeType;

  public String etag;

  public String referer;

  public String cookie;

  public String userAgent;

  /**
   * This is the only key compareTo uses, so records keep the default -1 and compare equal to each
   * other until it is set.
   */
  public long createdAt;

  public String errorMessage;

  public int retryCount;

  public String title;

  public String description;

  public String md5;

  public Map<String,String> extras;

  public String folder;

  public String groupName;

  /**
   * Together with downloadedBytes, this stays -1 until something assigns it.
   */
  public long totalBytes;

  public long downloadedBytes;

  public long startTime;

  public long endTime;

  public long lastUpdateTime;

  public long retryTime;

  public String host;

  public String contentType;

  public String charset;

  public String language;

  public String location;

  public long expireTime;

  public boolean allowMobile;

  public Map<String,String> requestHeaders;

  // not written to the parcel
  public Map<String,String> responseHeaders;

  public int errorCode;

  public int connections;

  public Map<String,String> formFields;

  public Map<String,String> queryParams;

  /**
   * This and payload go through writeByteArray and createByteArray, so a null array arrives as
   * null on the other side.
   */
  public byte[] requestBody;

  public String checksum;

  public byte[] payload;

  public String tag;

  public String remark;

  public long connectTime;

  public long firstByteTime;

  public long finishTime;

  /**
   * Applies the defaults that every freshly built record starts from; the Parcel constructor
   * repeats the same list before it reads.
   */
  public TaskRecord() {
    state = 0;
    uuid = UUID.randomUUID().toString();
    paused = false;
    url = "";
    filePath = "";
    fileName = "";
    headers = null;
    params = null;
    finished = false;
    hidden = false;
    priority = 0;
    mimeType = "";
    etag = "";
    referer = "";
    cookie = "";
    userAgent = "";
    createdAt = -1;
    errorMessage = null;
    retryCount = 0;
    title = "";
    description = "";
    md5 = null;
    checksum = null;
    payload = null;
    extras = null;
    folder = "";
    groupName = "";
    totalBytes = -1;
    downloadedBytes = -1;
    startTime = -1;
    endTime = -1;
    lastUpdateTime = -1;
    retryTime = -1;
    connectTime = -1;
    firstByteTime = -1;
    finishTime = -1;
    host = "";
    contentType = "";
    charset = "";
    language = "";
    location = "";
    expireTime = -1;
    allowMobile = false;
    requestHeaders = null;
    responseHeaders = null;
    errorCode = -1;
    connections = -1;
    formFields = null;
    queryParams = null;
    requestBody = null;
    tag = null;
    remark = null;
  }

  @Override
  public int describeContents() {
    // Returns 0 because no field holds a file descriptor.
    return 0;
  }

  @Override
  public int compareTo(TaskRecord other) {
    if (other != null) {
      // Only the sign of the difference is used. For example, createdAt 100 against 40 gives 60,
      // which returns 1.
      final long r = (createdAt - other.createdAt);
      if (r > 0) {
        return 1;

      } else if (r < 0) {

        return -1;
      } else {
        return 0;
      }
    } else {
      // A null argument counts as smaller, so a non-null record sorts after it.
      return 1;
    }
  }

  // the order here must match TaskRecord(Parcel)
  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // Each field is written in a fixed sequence, and the reader has no way to skip or reorder, so
    // inserting a field here also needs a read at the same position.
    dest.writeInt(state);
    dest.writeString(uuid);
    // Booleans are stored as a byte, 1 for true and 0 for false.
    dest.writeByte((byte) (paused ? 1 : 0));
    dest.writeString(url);
    dest.writeString(filePath);
    dest.writeString(fileName);
    dest.writeByte((byte) (finished ? 1 : 0));
    dest.writeByte((byte) (hidden ? 1 : 0));
    dest.writeInt(priority);
    dest.writeString(mimeType);
    dest.writeString(etag);
    dest.writeString(referer);
    dest.writeString(cookie);
    dest.writeString(userAgent);
    dest.writeLong(createdAt);
    dest.writeString(errorMessage);
    dest.writeInt(retryCount);
    dest.writeString(title);
    dest.writeString(description);
    dest.writeString(md5);
    // Maps are written through ParcelHelper, and the matching read in the constructor must use the
    // same helper and map kind.
    ParcelHelper.writeStringMap(dest,extras);
    dest.writeString(folder);
    dest.writeString(groupName);
    dest.writeLong(totalBytes);
    dest.writeLong(downloadedBytes);
    dest.writeLong(startTime);
    dest.writeLong(endTime);
    dest.writeLong(lastUpdateTime);
    dest.writeLong(retryTime);
    dest.writeString(host);
    dest.writeString(contentType);
    dest.writeString(charset);
    dest.writeString(language);
    dest.writeString(location);
    dest.writeLong(expireTime);
    dest.writeByte((byte) (allowMobile ? 1 : 0));
    ParcelHelper.writeStringMap(dest,requestHeaders);
    // Header maps keep HeaderValue entries, so they use the header variant rather than the string
    // map variant.
    ParcelHelper.writeHeaderMap(dest,headers);
    ParcelHelper.writeHeaderMap(dest,params);
    dest.writeInt(errorCode);
    dest.writeInt(connections);
    ParcelHelper.writeStringMap(dest,formFields);
    ParcelHelper.writeStringMap(dest,queryParams);
    dest.writeByteArray(requestBody);
    dest.writeByteArray(payload);
    dest.writeString(tag);
    dest.writeString(remark);
    dest.writeString(checksum);
    dest.writeLong(connectTime);
    dest.writeLong(firstByteTime);
    dest.writeLong(finishTime);
  }

  /**
   * Rebuilds a record in the order writeToParcel produced; a mismatch shifts every later read onto
   * the wrong bytes.
   */
  public TaskRecord(Parcel in) {
    // Defaults are set first, then overwritten by the reads below. Only responseHeaders and taskId
    // keep their default values.
    this.state = 0;
    this.uuid = UUID.randomUUID().toString();
    this.paused = false;
    this.url = "";
    this.filePath = "";
    this.fileName = "";
    this.headers = null;
    this.params = null;
    this.finished = false;
    this.hidden = false;
    this.priority = 0;
    this.mimeType = "";
    this.etag = "";
    this.referer = "";
    this.cookie = "";
    this.userAgent = "";
    this.createdAt = -1;
    this.errorMessage = null;
    this.retryCount = 0;
    this.title = "";
    this.description = "";
    this.md5 = null;
    this.checksum = null;
    this.payload = null;
    this.extras = null;
    this.folder = "";
    this.groupName = "";
    this.totalBytes = -1;
    this.downloadedBytes = -1;
    this.startTime = -1;
    this.endTime = -1;
    this.lastUpdateTime = -1;
    this.retryTime = -1;
    this.connectTime = -1;
    this.firstByteTime = -1;
    this.finishTime = -1;
    this.host = "";
    this.contentType = "";
    this.charset = "";
    this.language = "";
    this.location = "";
    this.expireTime = -1;
    this.allowMobile = false;
    this.requestHeaders = null;
    this.responseHeaders = null;
    this.errorCode = -1;
    this.connections = -1;
    this.formFields = null;
    this.queryParams = null;
    this.requestBody = null;
    this.tag = null;
    this.remark = null;
    this.state = in.readInt();
    this.uuid = in.readString();
    // Any byte other than 1 reads back as false.
    this.paused = in.readByte() == 1;
    this.url = in.readString();
    this.filePath = in.readString();
    this.fileName = in.readString();
    this.finished = in.readByte() == 1;
    this.hidden = in.readByte() == 1;
    this.priority = in.readInt();
    this.mimeType = in.readString();
    this.etag = in.readString();
    this.referer = in.readString();
    this.cookie = in.readString();
    this.userAgent = in.readString();
    this.createdAt = in.readLong();
    this.errorMessage = in.readString();
    this.retryCount = in.readInt();
    this.title = in.readString();
    this.description = in.readString();
    this.md5 = in.readString();
    // extras is read right after md5, matching the write that follows the md5 write.
    this.extras = ParcelHelper.readStringMap(in);
    this.folder = in.readString();
    this.groupName = in.readString();
    this.totalBytes = in.readLong();
    this.downloadedBytes = in.readLong();
    this.startTime = in.readLong();
    this.endTime = in.readLong();
    this.lastUpdateTime = in.readLong();
    this.retryTime = in.readLong();
    this.host = in.readString();
    this.contentType = in.readString();
    this.charset = in.readString();
    this.language = in.readString();
    this.location = in.readString();
    this.expireTime = in.readLong();
    this.allowMobile = in.readByte() == 1;
    // requestHeaders comes before headers and params, mirroring the write sequence.
    this.requestHeaders = ParcelHelper.readStringMap(in);
    this.headers = ParcelHelper.readHeaderMap(in);
    this.params = ParcelHelper.readHeaderMap(in);
    this.errorCode = in.readInt();
    this.connections = in.readInt();
    this.formFields = ParcelHelper.readStringMap(in);
    this.queryParams = ParcelHelper.readStringMap(in);
    // createByteArray returns null when a null array was written.
    this.requestBody = in.createByteArray();
    this.payload = in.createByteArray();
    this.tag = in.readString();
    this.remark = in.readString();
    this.checksum = in.readString();
    this.connectTime = in.readLong();
    this.firstByteTime = in.readLong();
    this.finishTime = in.readLong();
  }

  /**
   * Android uses this creator to rebuild records, singly or as arrays, when it unpacks a Parcel.
   */
  public static final Creator<TaskRecord> CREATOR = new Creator<TaskRecord>() {
    @Override
    public TaskRecord createFromParcel(Parcel in) {
      return new TaskRecord(in);
    }

    @Override
    public TaskRecord[] newArray(int size) {
      // Returns an array of nulls sized for the caller to fill.
      return new TaskRecord[size];
    }
  };

}
