/*
 * Declares conversions from article content Gson classes to their presentation counterparts, in
 * one direction only. Most content types get a pair of methods, one for a single object and one
 * for a list; FilesGson is the only type with just the single form. The interface holds no state
 * and sets no call order. It fixes only the types in and out, so null handling, and whether list
 * methods reuse the single-item ones, are left to each implementation.
 */
package ru.velvebex.mh.data.mapper;

import java.util.List;

import ru.velvebex.mh.data.model.gson.articleContent.ArticleObjectGson;
import ru.velvebex.mh.data.model.gson.articleContent.DividerGson;
import ru.velvebex.mh.data.model.gson.articleContent.FileDataGson;
import ru.velvebex.mh.data.model.gson.articleContent.FilesGson;
import ru.velvebex.mh.data.model.gson.articleContent.Image2Gson;
import ru.velvebex.mh.data.model.gson.articleContent.Image3Gson;
import ru.velvebex.mh.data.model.gson.articleContent.ImageDataGson;
import ru.velvebex.mh.data.model.gson.articleContent.ImageGson;
import ru.velvebex.mh.data.model.gson.articleContent.ImageTextGson;
import ru.velvebex.mh.data.model.gson.articleContent.QaGson;
import ru.velvebex.mh.data.model.gson.articleContent.QuoteGson;
import ru.velvebex.mh.data.model.gson.articleContent.SourceGson;
import ru.velvebex.mh.data.model.gson.articleContent.TextGson;
import ru.velvebex.mh.data.model.gson.articleContent.TextImageGson;
import ru.velvebex.mh.data.model.gson.articleContent.TitleGson;
import ru.velvebex.mh.data.model.gson.articleContent.VideoGson;
import ru.velvebex.mh.data.model.presentation.articleContent.ArticleObject;
import ru.velvebex.mh.data.model.presentation.articleContent.Divider;
import ru.velvebex.mh.data.model.presentation.articleContent.FileData;
import ru.velvebex.mh.data.model.presentation.articleContent.Files;
import ru.velvebex.mh.data.model.presentation.articleContent.Image;
import ru.velvebex.mh.data.model.presentation.articleContent.Image2;
import ru.velvebex.mh.data.model.presentation.articleContent.Image3;
import ru.velvebex.mh.data.model.presentation.articleContent.ImageData;
import ru.velvebex.mh.data.model.presentation.articleContent.ImageText;
import ru.velvebex.mh.data.model.presentation.articleContent.Qa;
import ru.velvebex.mh.data.model.presentation.articleContent.Quote;
import ru.velvebex.mh.data.model.presentation.articleContent.Source;
import ru.velvebex.mh.data.model.presentation.articleContent.Text;
import ru.velvebex.mh.data.model.presentation.articleContent.TextImage;
import ru.velvebex.mh.data.model.presentation.articleContent.Title;
import ru.velvebex.mh.data.model.presentation.articleContent.Video;

/**
 * Unlike the claim mapping above, which converts both ways, nothing here turns a presentation
 * object back into a Gson object. Code that needs to send article content as JSON cannot use this
 * interface for that.
 */
public interface ContentMapper {
    /**
     * Each method is named after the Gson class it reads. Adding a content type means adding a
     * matching transform method, plus a list method if lists of that type are expected.
     */
    ArticleObject transformArticleObjectGson(ArticleObjectGson dto);
    List<ArticleObject> transformArticleObjectGsonList(List<ArticleObjectGson> data);

    Divider transformDividerGson(DividerGson dto);
    List<Divider> transformDividerGsonList(List<DividerGson> data);

    FileData transformFileDataGson(FileDataGson dto);
    List<FileData> transformFileDataGsonList(List<FileDataGson> data);

    /**
     * Files has no list form, so a caller holding several FilesGson objects must call this once
     * per object.
     */
    Files transformFilesGson(FilesGson dto);

    /**
     * Image, Image2, Image3, ImageData, ImageText and TextImage are separate types, and these
     * signatures give them no common parameter type. Each one needs the method that matches its
     * own Gson class.
     */
    Image2 transformImage2Gson(Image2Gson dto);
    List<Image2> transformImage2GsonList(List<Image2Gson> data);

    Image3 transformImage3Gson(Image3Gson dto);
    List<Image3> transformImage3GsonList(List<Image3Gson> data);

    ImageData transformImageDataGson(ImageDataGson dto);
    List<ImageData> transformImageDataGsonList(List<ImageDataGson> data);

    Image transformImageGson(ImageGson dto);
    List<Image> transformImageGsonList(List<ImageGson> data);

    ImageText transformImageTextGson(ImageTextGson dto);
    List<ImageText> transformImageTextGsonList(List<ImageTextGson> data);

    Qa transformQaGson(QaGson dto);
    List<Qa> transformQaGsonList(List<QaGson> data);

    Quote transformQuoteGson(QuoteGson dto);
    List<Quote> transformQuoteGsonList(List<QuoteGson> data);

    Source transformSourceGson(SourceGson dto);
    List<Source> transformSourceGsonList(List<SourceGson> data);

    Text transformTextGson(TextGson dto);
    List<Text> transformTextGsonList(List<TextGson> data);

    TextImage transformTextImageGson(TextImageGson dto);
    List<TextImage> transformTextImageGsonList(List<TextImageGson> data);

    Title transformTitleGson(TitleGson dto);
    List<Title> transformTitleGsonList(List<TitleGson> data);

    Video transformVideoGson(VideoGson dto);
    List<Video> transformVideoGsonList(List<VideoGson> data);

}
