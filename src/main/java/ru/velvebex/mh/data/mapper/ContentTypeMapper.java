/*
 * Dispatches a polymorphic content block to the matching ContentMapper method by comparing its
 * type string with the names of the Type constants, and maps whole lists of blocks the same way.
 * Each branch casts before converting, so the Gson object must already be an instance of the
 * subclass its type string names; a mismatch throws ClassCastException. A type string that matches
 * no branch yields null.
 */
package ru.velvebex.mh.data.mapper;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

import ru.velvebex.mh.data.model.gson.articleContent.ArticleObjectGson;
import ru.velvebex.mh.data.model.gson.articleContent.ContentTypeGson;
import ru.velvebex.mh.data.model.gson.articleContent.DividerGson;
import ru.velvebex.mh.data.model.gson.articleContent.FilesGson;
import ru.velvebex.mh.data.model.gson.articleContent.Image2Gson;
import ru.velvebex.mh.data.model.gson.articleContent.Image3Gson;
import ru.velvebex.mh.data.model.gson.articleContent.ImageGson;
import ru.velvebex.mh.data.model.gson.articleContent.ImageTextGson;
import ru.velvebex.mh.data.model.gson.articleContent.QaGson;
import ru.velvebex.mh.data.model.gson.articleContent.QuoteGson;
import ru.velvebex.mh.data.model.gson.articleContent.SourceGson;
import ru.velvebex.mh.data.model.gson.articleContent.TextGson;
import ru.velvebex.mh.data.model.gson.articleContent.TextImageGson;
import ru.velvebex.mh.data.model.gson.articleContent.TitleGson;
import ru.velvebex.mh.data.model.gson.articleContent.VideoGson;
import ru.velvebex.mh.data.model.presentation.articleContent.ContentType;
import ru.velvebex.mh.data.model.presentation.articleContent.Type;

public class ContentTypeMapper {

    /**
     * Both typeGson and its type must be non-null: getType().equals is called directly, so either
     * one being null throws NullPointerException.
     */
    public ContentType asType(ContentTypeGson typeGson) {
        // Each call obtains an implementation through MapStruct's Mappers lookup.
        // ContentMapperImpl holds no state, so a fresh instance behaves the same as a shared one.
        ContentMapper contentMapper = Mappers.getMapper(ContentMapper.class);
        // Branches are tested in order, and the first exact, case-sensitive match wins. For
        // example, a block whose type equals Type.QUOTE.getName() must be a QuoteGson and comes
        // back as a Quote.
        if (typeGson.getType().equals(Type.DIVIDER.getName())) {
            return contentMapper.transformDividerGson((DividerGson) typeGson);
        } else if (typeGson.getType().equals(Type.IMAGE.getName())) {
            return contentMapper.transformImageGson((ImageGson) typeGson);
        } else if (typeGson.getType().equals(Type.IMAGE2.getName())) {
            return contentMapper.transformImage2Gson((Image2Gson) typeGson);
        } else if (typeGson.getType().equals(Type.IMAGE3.getName())) {
            return contentMapper.transformImage3Gson((Image3Gson) typeGson);
        } else if (typeGson.getType().equals(Type.IMAGE_TEXT.getName())) {
            return contentMapper.transformImageTextGson((ImageTextGson) typeGson);
        } else if (typeGson.getType().equals(Type.QUOTE.getName())) {
            return contentMapper.transformQuoteGson((QuoteGson) typeGson);
        } else if (typeGson.getType().equals(Type.SOURCE.getName())) {
            return contentMapper.transformSourceGson((SourceGson) typeGson);
        } else if (typeGson.getType().equals(Type.TEXT.getName())) {
            return contentMapper.transformTextGson((TextGson) typeGson);
        } else if (typeGson.getType().equals(Type.TEXT_IMAGE.getName())) {
            return contentMapper.transformTextImageGson((TextImageGson) typeGson);
        } else if (typeGson.getType().equals(Type.VIDEO.getName())) {
            return contentMapper.transformVideoGson((VideoGson) typeGson);
        } else if (typeGson.getType().equals(Type.TITLE.getName())) {
            return contentMapper.transformTitleGson((TitleGson) typeGson);
        } else if (typeGson.getType().equals(Type.OBJECT.getName())) {
            return contentMapper.transformArticleObjectGson((ArticleObjectGson) typeGson);
        } else if (typeGson.getType().equals(Type.QA.getName())) {
            return contentMapper.transformQaGson((QaGson) typeGson);
        } else if (typeGson.getType().equals(Type.FILES.getName())) {
            return contentMapper.transformFilesGson((FilesGson) typeGson);
        } else {
            return null;
        }
    }

    /**
     * Unlike the list methods in ContentMapperImpl, a null list is not handled here and throws
     * NullPointerException. The result has one entry per input, in order, with null for any block
     * of unknown type.
     */
    public List<ContentType> asTypeList(List<ContentTypeGson> typesGson) {
        List<ContentType> contentTypeList = new ArrayList<>();
        for(ContentTypeGson contentTypeGson:typesGson) {
            contentTypeList.add(asType(contentTypeGson));
        }
        return contentTypeList;
    };

}
