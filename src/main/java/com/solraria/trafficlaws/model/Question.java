/*
 * Holds one multiple-choice quiz question with up to four options, an optional image asset, a
 * bitmask of right answers and the user's current selection. Instances are built from a CSV row by
 * fromRow, or restored from a Bundle. toBundle and fromBundle use the same string keys, and the
 * Parcelable support wraps that one Bundle, so a new field has to be added to both. isRightOption
 * tests one option against the mask through OPTION_MASKS, and loadImage decodes the question's
 * picture from the app assets when asked.
 */
package com.solraria.trafficlaws.model;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import java.io.IOException;
import java.io.InputStream;

public class Question implements Parcelable {
    private int questionNo;
    private String content;
    private int questionType;
    private String imageFile;
    /**
     * Always four slots, indexed 0 to 3 by getOption, hasOption and isRightOption; an absent
     * option stays empty or null.
     */
    private String[] options = new String[4];
    /**
     * Stays 0 unless the full constructor or setSelectedAnswer sets it.
     */
    private int selectedAnswer;
    /**
     * Bitmask built from OPTION_MASKS, so more than one option can be right: 5 means options 0 and
     * 2.
     */
    private int rightAnswer;
    private boolean needDisplayAnswer;

    private String hintDescription;

    /**
     * Bit i marks option i; an index outside 0 to 3 throws ArrayIndexOutOfBoundsException in
     * isRightOption.
     */
    public static final int[] OPTION_MASKS = new int[]{1, 2, 4, 8};

    public Question(int questionNo, String content, int questionType, String imageFile, String optionOne, String optionTwo, String optionThree, String optionFour, int rightAnswer, String hintDescription) {
        // Starts with no selection (0) and the answer hidden.
        this(questionNo, content, questionType, imageFile, optionOne, optionTwo, optionThree, optionFour, rightAnswer, hintDescription, 0, false);
    }

    public Question(int questionNo, String content, int questionType, String imageFile, String optionOne, String optionTwo, String optionThree, String optionFour, int rightAnswer, String hintDescription, int selectedAnswer, boolean needDisplayAnswer) {
        this.questionNo = questionNo;
        this.content = content;
        this.questionType = questionType;
        this.imageFile = imageFile;
        this.options[0] = optionOne;
        this.options[1] = optionTwo;
        this.options[2] = optionThree;
        this.options[3] = optionFour;
        this.rightAnswer = rightAnswer;
        this.hintDescription = hintDescription;
        this.selectedAnswer = selectedAnswer;
        this.needDisplayAnswer = needDisplayAnswer;
    }


    /**
     * Columns: 0 question text, 1 to 4 options, 5 image base name, 6 right-answer mask, 7 question
     * type. questionNo is index + 1, so row 0 becomes question 1. A non-numeric column 6 or 7
     * throws NumberFormatException, and the hint is left empty.
     */
    public static Question fromRow(int index, String[] csvRow) {
        String imageFile = csvRow[5];
        // Only a non-empty name gets the .png extension, so loadImage still sees an empty name for
        // text-only questions.
        if (imageFile != null && imageFile.length() > 0) {
            imageFile += ".png";
        }
        return new Question(index + 1,
                csvRow[0].trim(),
                Integer.parseInt(csvRow[7].trim()),
                imageFile,
                csvRow[1].trim(),
                csvRow[2].trim(),
                csvRow[3].trim(),
                csvRow[4].trim(),
                Integer.parseInt(csvRow[6].trim()),
                "");
    }

    public void clear() {
    }

    public static final Parcelable.Creator<Question> CREATOR
            = new Parcelable.Creator<Question>() {
        public Question createFromParcel(Parcel in) {
            return Question.fromBundle(in.readBundle());
        }

        public Question[] newArray(int size) {
            return new Question[size];
        }
    };

    /**
     * Absent int or boolean keys come back as 0 or false, the Bundle defaults.
     */
    public static Question fromBundle(Bundle bundle) {
        return new Question(bundle.getInt("QuestionNo"),
                bundle.getString("QuestionContent"),
                bundle.getInt("QuestionType"),
                bundle.getString("ImageFile"),
                bundle.getString("OptionOne"),
                bundle.getString("OptionTwo"),
                bundle.getString("OptionThree"),
                bundle.getString("OptionFour"),
                bundle.getInt("RightAnswer"),
                bundle.getString("HintDescription"),
                bundle.getInt("SelectedAnswer"),
                bundle.getBoolean("NeedDisplayAnswer"));
    }

    /**
     * Opens images/<imageFile> from the assets and decodes it. Returns null when there is no image
     * or the asset cannot be opened, and the stream is closed whenever it was opened.
     */
    public Bitmap loadImage(Context context) {
        if (this.imageFile == null || this.imageFile.length() == 0) {
            return null;
        }

        InputStream bitmapStream = null;
        try {
            bitmapStream = context.getAssets().open("images/" + this.imageFile);
            return BitmapFactory.decodeStream(bitmapStream);
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (bitmapStream != null) {
                try {
                    bitmapStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                    // a failed close discards the result
                    return null;
                }
            }
        }
        return null;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getContent() {
        return content;
    }

    public String getOption(int optionIndex) {
        return options[optionIndex];
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeBundle(toBundle());
    }

    /**
     * Keys must match fromBundle exactly, or that field is lost on a Parcel round trip.
     */
    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        bundle.putInt("QuestionNo", questionNo);
        bundle.putString("QuestionContent", content);
        bundle.putInt("QuestionType", questionType);
        bundle.putString("ImageFile", imageFile);
        bundle.putString("OptionOne", getOptionOne());
        bundle.putString("OptionTwo", getOptionTwo());
        bundle.putString("OptionThree", getOptionThree());
        bundle.putString("OptionFour", getOptionFour());
        bundle.putInt("SelectedAnswer", selectedAnswer);
        bundle.putInt("RightAnswer", rightAnswer);
        bundle.putString("HintDescription", hintDescription);
        bundle.putBoolean("NeedDisplayAnswer", needDisplayAnswer);
        return bundle;
    }

    public String getOptionOne() {
        return options[0];
    }

    public String getOptionTwo() {
        return options[1];
    }

    public String getOptionThree() {
        return options[2];
    }

    public String getOptionFour() {
        return options[3];
    }

    public int getQuestionNo() {
        return questionNo;
    }

    public int getQuestionType() {
        return questionType;
    }

    public String getImageFile() {
        return imageFile;
    }

    public int getRightAnswer() {
        return rightAnswer;
    }

    /**
     * True only for a non-null, non-empty option, so unused slots can be told apart.
     */
    public boolean hasOption(int optionIndex) {
        return (options[optionIndex] != null && options[optionIndex].length() > 0);
    }

    public boolean isNeedDisplayAnswer() {
        return needDisplayAnswer;
    }

    public void setNeedDisplayAnswer(boolean needDisplayAnswer) {
        this.needDisplayAnswer = needDisplayAnswer;
    }

    public void setSelectedAnswer(int selectedAnswer) {
        this.selectedAnswer = selectedAnswer;
    }

    public int getSelectedAnswer() {
        return this.selectedAnswer;
    }

    public boolean isRightOption(int optionIndex) {
        // Example: with rightAnswer 6, option 1 gives 2 & 6 = 2, so it is right, and option 0
        // gives 1 & 6 = 0.
        return (Question.OPTION_MASKS[optionIndex] & getRightAnswer()) > 0;
    }

    public String getHintDescription() {
        return hintDescription;
    }
}
