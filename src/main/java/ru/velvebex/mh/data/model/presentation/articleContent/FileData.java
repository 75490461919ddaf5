/*
 * Holds a file entry among article content items: url, name, size, file extension and an icon
 * string. getItemId derives a list id from url, name and size, getType reports the FILE type for
 * every instance, and getDocImageRes picks a drawable from the extension, which getDocImage loads
 * with the application context.
 */
package ru.velvebex.mh.data.model.presentation.articleContent;

import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import org.parceler.Parcel;
import org.parceler.ParcelConstructor;

import ru.velvebex.mh.R;
import ru.velvebex.mh.application.AppDelegate;

@Parcel(Parcel.Serialization.BEAN)
public class FileData extends ContentType {
    private String url;
    private String name;
    private long size;
    private String fileType;

    /**
     * Not set by either constructor; it is filled only through setIcon.
     */
    private String icon;

    public FileData() { }

    @ParcelConstructor
    public FileData(String url, String name, long size, String fileType) {
        this.url = url;
        this.name = name;
        this.size = size;
        this.fileType = fileType;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public String getFileType() {
        return fileType;
    }

    public void setFileType(String fileType) {
        this.fileType = fileType;
    }

    @Override
    public long getItemId() {
        // Concatenation turns a null url or name into the text null. Example: url a, name b hash
        // as ab, 3105; with size 10 the id is 3115, the int hash widening to long before the add.
        return (url + name).hashCode() + size;
    }

    @Override
    public String getType() {
        return Type.FILE.getName();
    }

    public Drawable getDocImage() {
        return ContextCompat.getDrawable(AppDelegate.get().getApplicationContext(), getDocImageRes());
    }

    public int getDocImageRes() {
        int rec;

        // Matching is exact and case sensitive, so PDF falls to the default; a null fileType makes
        // the switch throw NullPointerException.
        switch (getFileType()) {
            case "doc":
            case "docx":
                rec = R.drawable.ic_file_w;
                break;
            case "xls":
            case "xlsx":
            case "xlsm":
                rec = R.drawable.ic_file_x;
                break;
            case "pic":
            case "jpg":
            case "jpeg":
            case "png":
                rec = R.drawable.ic_file_pic;
                break;
            case "ppt":
            case "pps":
            case "p":
            case "pptx":
                rec = R.drawable.ic_file_p;
                break;
            case "pdf":
                rec = R.drawable.ic_file_pdf;
                break;
            case "txt":
                rec = R.drawable.ic_file_txt;
                break;
            // Unknown extensions share the picture icon with the image group.
            default:
                rec = R.drawable.ic_file_pic;
                break;
        }

        return rec;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }
}
