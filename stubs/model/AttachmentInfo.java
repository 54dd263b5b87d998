package model;

/** Stand-in for Crashlytics' binary image entry: base address, size, name and uuid. */
public final class AttachmentInfo {
    public final long baseAddress;
    public final long size;
    public final String name;
    public final String uuid;

    public AttachmentInfo(long baseAddress, long size, String name, String uuid) {
        this.baseAddress = baseAddress;
        this.size = size;
        this.name = name;
        this.uuid = uuid;
    }
}
