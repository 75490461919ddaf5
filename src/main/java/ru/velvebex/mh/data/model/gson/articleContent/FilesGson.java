package ru.velvebex.mh.data.model.gson.articleContent;

import java.util.List;

/**
 * A content block holding a list of file entries; the list stays null when the JSON omits "files".
 */
public class FilesGson extends ContentTypeGson {
    private List<FileDataGson> files;

    public List<FileDataGson> getFiles() {
        return files;
    }

    public void setFiles(List<FileDataGson> files) {
        this.files = files;
    }
}
