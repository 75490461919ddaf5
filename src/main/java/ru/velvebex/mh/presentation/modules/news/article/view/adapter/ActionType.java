/*
 * String keys for the user actions that article content rows can report: image clicks, likes, file
 * downloads, scrolling to the start and video playback.
 */
package ru.velvebex.mh.presentation.modules.news.article.view.adapter;

public class ActionType {
    public static final String CLICK_ON_IMAGE = "click_on_image";
    public static final String LIKE = "like";
    public static final String DOWNLOAD_FILE = "download_file";
    public static final String SCROLL_TO_START = "scroll_to_start";
    public static final String PLAY_VIDEO = "play_video";
}
