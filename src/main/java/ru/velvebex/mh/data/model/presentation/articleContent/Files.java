/*
 * Article block holding a list of FileData entries, parcelled as a bean.
 */
package ru.velvebex.mh.data.model.presentation.articleContent;

import java.util.List;

import org.parceler.Parcel;

/**
 * "Files" block: a list of downloadable files.
 */
@Parcel(Parcel.Serialization.BEAN)
public class Files extends ContentType {

    private List<FileData> files;

    public List<FileData> getFiles() {
        return files;
    }

    public void setFiles(List<FileData> value) {
        this.files = value;
    }

    @Override
    public long getItemId() {
        // The id is the list's hashCode, which by the List contract depends on its elements. A
        // null list gives 0.
        return files == null ? 0 : files.hashCode();
    }
}
