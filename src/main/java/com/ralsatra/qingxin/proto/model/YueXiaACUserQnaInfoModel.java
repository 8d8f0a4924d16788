/*
 * Builds a question-and-answer pair from a JSON object. Absent keys or a null object leave empty
 * strings, and a parse failure is logged instead of rethrown, so the constructor still returns.
 */
package com.ralsatra.qingxin.proto.model;

import com.ralsatra.qingxin.utils.YueXiaRavenUtils;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class YueXiaACUserQnaInfoModel implements Serializable {
    private String question;
    private String answer;
    public YueXiaACUserQnaInfoModel(JSONObject data) {
        this.question = "";
        this.answer = "";
        if(null != data) {
            // Set to each key before it is read so the catch reports the key that failed. If
            // "question" fails, the read of "answer" is skipped and it stays empty.
            String field = "question";
            try {
                if (data.has("question")) {
                    // A key that is present but whose value is not a string throws here.
                    this.question = data.getString("question");
                }

                field = "answer";
                if (data.has("answer")) {
                    this.answer = data.getString("answer");
                }
            } catch (Exception e) {
                Map<String, Object> ext = new HashMap<>();
                ext.put("model", "YueXiaACUserQnaInfoModel");
                ext.put("field", field);
                YueXiaRavenUtils.logException("解析JSON数据失败", e, ext);

            }
        }
    }

    //getter and setter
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
    //toString
    @Override
    public String toString() {
        return "YueXiaACUserQnaInfoModel{" +
                "question='" + question + '\'' +
                ", answer='" + answer + '\'' +
                '}';
    }
}
