/*
 * Converts article content blocks parsed from JSON (the *Gson classes) into their presentation
 * counterparts, with one method per block type and a list variant of each. Every single-object
 * method returns null for null input; otherwise it builds a new presentation object and sets its
 * fields from the getters. Blocks that hold images or files hand the nested object to
 * transformImageDataGson, transformFileDataGson or transformFileDataGsonList, so nested values
 * become new presentation objects rather than the Gson ones. Every list method returns null for a
 * null list and otherwise maps the elements in order. The class keeps no fields, so one instance
 * can be shared.
 */
package ru.velvebex.mh.data.mapper;

import java.util.ArrayList;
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

public class ContentMapperImpl implements ContentMapper {

    @Override
    public Divider transformDividerGson(DividerGson gson) {
        // A null block maps to null, not to an empty Divider. Every method in this class follows
        // the same rule, so callers must check results for null.
        if ( gson == null ) {
            return null;
        }

        Divider divider = new Divider();

        // The type string is passed through unchanged, so the presentation block keeps the same
        // name that ContentTypeMapper compared against the Type constants.
        divider.setType( gson.getType() );

        return divider;
    }

    @Override
    public List<Divider> transformDividerGsonList(List<DividerGson> gson) {
        if ( gson == null ) {
            return null;
        }

        // Capacity is preset to the input size. The result has exactly one entry per input
        // element, in the same order, and a null element yields a null entry. For example, [a,
        // null, b] becomes [A, null, B].
        List<Divider> list = new ArrayList<Divider>( gson.size() );
        for ( DividerGson dividerGson : gson ) {
            list.add( transformDividerGson( dividerGson ) );
        }

        return list;
    }

    @Override
    public ImageData transformImageDataGson(ImageDataGson gson) {
        if ( gson == null ) {
            return null;
        }

        ImageData imageData = new ImageData();

        // The url, w and h values are assigned as they come, with no checks or conversion.
        imageData.setUrl( gson.getUrl() );
        imageData.setW( gson.getW() );
        imageData.setH( gson.getH() );

        return imageData;
    }

    @Override
    public List<ImageData> transformImageDataGsonList(List<ImageDataGson> gson) {
        if ( gson == null ) {
            return null;
        }

        List<ImageData> list = new ArrayList<ImageData>( gson.size() );
        for ( ImageDataGson imageDataGson : gson ) {
            list.add( transformImageDataGson( imageDataGson ) );
        }

        return list;
    }

    @Override
    public Image transformImageGson(ImageGson gson) {
        if ( gson == null ) {
            return null;
        }

        Image image = new Image();

        image.setType( gson.getType() );
        // The nested image goes through transformImageDataGson, so a missing image leaves this
        // Image with a null image instead of failing.
        image.setImage( transformImageDataGson( gson.getImage() ) );

        return image;
    }

    @Override
    public List<Image> transformImageGsonList(List<ImageGson> gson) {
        if ( gson == null ) {
            return null;
        }

        List<Image> list = new ArrayList<Image>( gson.size() );
        for ( ImageGson imageGson : gson ) {
            list.add( transformImageGson( imageGson ) );
        }

        return list;
    }

    @Override
    public Image2 transformImage2Gson(Image2Gson gson) {
        if ( gson == null ) {
            return null;
        }

        Image2 image2 = new Image2();

        image2.setType( gson.getType() );
        // Left and right are converted independently; if only one is present, the other side stays
        // null.
        image2.setLeft( transformImageDataGson( gson.getLeft() ) );
        image2.setRight( transformImageDataGson( gson.getRight() ) );

        return image2;
    }

    @Override
    public List<Image2> transformImage2GsonList(List<Image2Gson> gson) {
        if ( gson == null ) {
            return null;
        }

        List<Image2> list = new ArrayList<Image2>( gson.size() );
        for ( Image2Gson image2Gson : gson ) {
            list.add( transformImage2Gson( image2Gson ) );
        }

        return list;
    }

    @Override
    public Image3 transformImage3Gson(Image3Gson gson) {
        if ( gson == null ) {
            return null;
        }

        Image3 image3 = new Image3();

        image3.setType( gson.getType() );
        image3.setLeft( transformImageDataGson( gson.getLeft() ) );
        image3.setRight( transformImageDataGson( gson.getRight() ) );
        // Center is converted like left and right, and any missing position stays null, for
        // example a block with only a center image.
        image3.setCenter( transformImageDataGson( gson.getCenter() ) );

        return image3;
    }

    @Override
    public List<Image3> transformImage3GsonList(List<Image3Gson> gson) {
        if ( gson == null ) {
            return null;
        }

        List<Image3> list = new ArrayList<Image3>( gson.size() );
        for ( Image3Gson image3Gson : gson ) {
            list.add( transformImage3Gson( image3Gson ) );
        }

        return list;
    }

    @Override
    public ImageText transformImageTextGson(ImageTextGson gson) {
        if ( gson == null ) {
            return null;
        }

        ImageText imageText = new ImageText();

        imageText.setType( gson.getType() );
        // The html string is assigned as is; nothing here parses or sanitises it.
        imageText.setHtml( gson.getHtml() );
        imageText.setImage( transformImageDataGson( gson.getImage() ) );

        return imageText;
    }

    @Override
    public List<ImageText> transformImageTextGsonList(List<ImageTextGson> gson) {
        if ( gson == null ) {
            return null;
        }

        List<ImageText> list = new ArrayList<ImageText>( gson.size() );
        for ( ImageTextGson imageTextGson : gson ) {
            list.add( transformImageTextGson( imageTextGson ) );
        }

        return list;
    }

    @Override
    public Quote transformQuoteGson(QuoteGson gson) {
        if ( gson == null ) {
            return null;
        }

        Quote quote = new Quote();

        // Quote has no nested objects, so its four fields are plain assignments.
        quote.setType( gson.getType() );
        quote.setAuthor( gson.getAuthor() );
        quote.setPosition( gson.getPosition() );
        quote.setQuote( gson.getQuote() );

        return quote;
    }

    @Override
    public List<Quote> transformQuoteGsonList(List<QuoteGson> gson) {
        if ( gson == null ) {
            return null;
        }

        List<Quote> list = new ArrayList<Quote>( gson.size() );
        for ( QuoteGson quoteGson : gson ) {
            list.add( transformQuoteGson( quoteGson ) );
        }

        return list;
    }

    @Override
    public Source transformSourceGson(SourceGson gson) {
        if ( gson == null ) {
            return null;
        }

        Source source = new Source();

        // Alias and url are kept as two separate values, and no link text is built from them.
        source.setType( gson.getType() );
        source.setAlias( gson.getAlias() );
        source.setUrl( gson.getUrl() );

        return source;
    }

    @Override
    public List<Source> transformSourceGsonList(List<SourceGson> gson) {
        if ( gson == null ) {
            return null;
        }

        List<Source> list = new ArrayList<Source>( gson.size() );
        for ( SourceGson sourceGson : gson ) {
            list.add( transformSourceGson( sourceGson ) );
        }

        return list;
    }

    @Override
    public Text transformTextGson(TextGson gson) {
        if ( gson == null ) {
            return null;
        }

        Text text = new Text();

        text.setType( gson.getType() );
        // Text differs from ImageText and TextImage only in having no image.
        text.setHtml( gson.getHtml() );

        return text;
    }

    @Override
    public List<Text> transformTextGsonList(List<TextGson> gson) {
        if ( gson == null ) {
            return null;
        }

        List<Text> list = new ArrayList<Text>( gson.size() );
        for ( TextGson textGson : gson ) {
            list.add( transformTextGson( textGson ) );
        }

        return list;
    }

    @Override
    public TextImage transformTextImageGson(TextImageGson gson) {
        if ( gson == null ) {
            return null;
        }

        TextImage textImage = new TextImage();

        textImage.setType( gson.getType() );
        textImage.setHtml( gson.getHtml() );
        // The same steps as transformImageTextGson; only the source and target classes differ.
        textImage.setImage( transformImageDataGson( gson.getImage() ) );

        return textImage;
    }

    @Override
    public List<TextImage> transformTextImageGsonList(List<TextImageGson> gson) {
        if ( gson == null ) {
            return null;
        }

        List<TextImage> list = new ArrayList<TextImage>( gson.size() );
        for ( TextImageGson textImageGson : gson ) {
            list.add( transformTextImageGson( textImageGson ) );
        }

        return list;
    }

    @Override
    public Video transformVideoGson(VideoGson gson) {
        if ( gson == null ) {
            return null;
        }

        Video video = new Video();

        video.setType( gson.getType() );
        // Id and provider are stored as separate values, and no video address is assembled here.
        video.setId( gson.getId() );
        video.setProvider( gson.getProvider() );

        return video;
    }

    @Override
    public List<Video> transformVideoGsonList(List<VideoGson> gson) {
        if ( gson == null ) {
            return null;
        }

        List<Video> list = new ArrayList<Video>( gson.size() );
        for ( VideoGson videoGson : gson ) {
            list.add( transformVideoGson( videoGson ) );
        }

        return list;
    }

    @Override
    public Title transformTitleGson(TitleGson gson) {
        if ( gson == null ) {
            return null;
        }

        Title title = new Title();

        title.setType( gson.getType() );
        title.setText( gson.getText() );

        return title;
    }

    @Override
    public List<Title> transformTitleGsonList(List<TitleGson> gson) {
        if ( gson == null ) {
            return null;
        }

        List<Title> list = new ArrayList<Title>( gson.size() );
        for ( TitleGson titleGson : gson ) {
            list.add( transformTitleGson( titleGson ) );
        }

        return list;
    }

    @Override
    public Qa transformQaGson(QaGson gson) {
        if ( gson == null ) {
            return null;
        }

        Qa qa = new Qa();

        // Answer and question are copied directly, with no nesting or ordering logic.
        qa.setType( gson.getType() );
        qa.setAnswer( gson.getAnswer() );
        qa.setQuestion( gson.getQuestion() );

        return qa;
    }

    @Override
    public List<Qa> transformQaGsonList(List<QaGson> gson) {
        if ( gson == null ) {
            return null;
        }

        List<Qa> list = new ArrayList<Qa>( gson.size() );
        for ( QaGson qaGson : gson ) {
            list.add( transformQaGson( qaGson ) );
        }

        return list;
    }

    @Override
    public ArticleObject transformArticleObjectGson(ArticleObjectGson gson) {
        if ( gson == null ) {
            return null;
        }

        ArticleObject articleObject = new ArticleObject();

        articleObject.setType( gson.getType() );
        articleObject.setName( gson.getName() );
        // getFields returns a raw List, so the element type is not checked at this point.
        List list = gson.getFields();
        if ( list != null ) {
            // The entries are copied into a new ArrayList, so adding to or removing from the Gson
            // list later does not change this ArticleObject, although the element objects
            // themselves are shared. A null list skips setFields, and the object keeps its initial
            // fields value.
            articleObject.setFields( new ArrayList<>( list ) );
        }

        return articleObject;
    }

    @Override
    public List<ArticleObject> transformArticleObjectGsonList(List<ArticleObjectGson> gson) {
        if ( gson == null ) {
            return null;
        }

        List<ArticleObject> list = new ArrayList<ArticleObject>( gson.size() );
        for ( ArticleObjectGson articleObjectGson : gson ) {
            list.add( transformArticleObjectGson( articleObjectGson ) );
        }

        return list;
    }

    @Override
    public Files transformFilesGson(FilesGson gson) {
        if ( gson == null ) {
            return null;
        }

        Files files = new Files();

        files.setType( gson.getType() );
        // The nested list goes through transformFileDataGsonList, which returns null for a null
        // list, so a Files block can carry a null files list.
        files.setFiles( transformFileDataGsonList( gson.getFiles() ) );

        return files;
    }

    @Override
    public FileData transformFileDataGson(FileDataGson gson) {
        if ( gson == null ) {
            return null;
        }

        FileData fileData = new FileData();

        // All five file attributes are copied one to one, with matching names.
        fileData.setUrl( gson.getUrl() );
        fileData.setName( gson.getName() );
        fileData.setSize( gson.getSize() );
        fileData.setFileType( gson.getFileType() );
        fileData.setIcon( gson.getIcon() );

        return fileData;
    }

    @Override
    public List<FileData> transformFileDataGsonList(List<FileDataGson> gson) {
        if ( gson == null ) {
            return null;
        }

        // The same element-by-element rule as the other list methods: null entries stay null and
        // the order is kept.
        List<FileData> list = new ArrayList<FileData>( gson.size() );
        for ( FileDataGson fileDataGson : gson ) {
            list.add( transformFileDataGson( fileDataGson ) );
        }

        return list;
    }
}
