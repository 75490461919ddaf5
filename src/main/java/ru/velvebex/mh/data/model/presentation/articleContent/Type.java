/*
 * Names each kind of article content block and maps it to a string tag, read back with getName.
 */
package ru.velvebex.mh.data.model.presentation.articleContent;

public enum Type {
    HEADER_ARTICLE_CITY("Header_article_city"), HEADER_ARTICLE_ADMINISTRATION("Header_article_administration"),
    FOOTER_ARTICLE_CITY("Footer_article_city"), FOOTER_ARTICLE_ADMINISTRATION("Footer_article_administration"),
    HEADER_UK_NEWS("Header_uk_news"), FOOTER_UK_NEWS("Footer_uk_news"),
    DIVIDER("Divider"), FILES("Files"), FILE("File"),IMAGE("Image"),
    IMAGE2("Image2"),IMAGE3("Image3"),IMAGE_TEXT("ImageText"),
    OBJECT("Object"),QA("Qa"),QUOTE("Quote"),SOURCE("Source"),
    TEXT("Text"),TEXT_IMAGE("TextImage"),TITLE("Title"),VIDEO("Video"),
    VOTING_HEADER("Voting_header"),VOTING_PERMISSION("Voting_permission"),VOTING_HEADER_COUNTER("Voting_header_counter"),
    VOTING_DIVIDER("Voting_divider"),VOTING_QUESTION_HEADER("Voting_question_header"),VOTING_QUESTION_FOOTER("Voting_question_footer"),
    VOTING_ANSWER("Voting_answer"),VOTING_FOOTER("Voting_footer");

    /**
     * Differs from Enum.name(): for IMAGE_TEXT, name() returns "IMAGE_TEXT" while getName returns
     * "ImageText". UkNewsHeader and UkNewsFooter store this tag as their type.
     */
    private String name;

    Type(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
