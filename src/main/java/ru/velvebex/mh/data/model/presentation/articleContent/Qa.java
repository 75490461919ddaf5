/*
 * Article block holding a question and its answer, parcelled as a bean.
 */
package ru.velvebex.mh.data.model.presentation.articleContent;

import org.parceler.Parcel;

/**
 * "Qa" block: a question and its answer.
 */
@Parcel(Parcel.Serialization.BEAN)
public class Qa extends ContentType {

    private String question;

    private String answer;

    public String getQuestion() {
        return question;
    }

    public void setQuestion(String value) {
        this.question = value;
    }

    public String getAnswer() {
        return answer;
    }

    public void setAnswer(String value) {
        this.answer = value;
    }

    @Override
    public long getItemId() {
        // The id comes from the question text alone, so the same question with a different answer
        // keeps its id; null gives 0.
        return question == null ? 0 : question.hashCode();
    }
}
