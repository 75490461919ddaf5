/*
 * Content block subtype carrying one question and its answer text; it inherits the type field from
 * ContentTypeGson, whose @JsonAdapter handles how blocks are read.
 */
package ru.velvebex.mh.data.model.gson.articleContent;

/**
 * "Qa" block: a question and its answer.
 */
public class QaGson extends ContentTypeGson {

    private String question;

    private String answer;

    public String getQuestion() {
        return question;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    public String getAnswer() {
        return answer;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }
}
