/*
 * Drives ExamActivity through a two-question exam loaded from the table named by the "tableName"
 * extra. It answers the first question correctly and the second wrongly, checking the progress
 * text, the answer feedback, the label of the next button and the final score. The static
 * AppDataHelper instance is cleared before each test.
 */
package cn.quasalin.primarylexueassistant;

import static org.junit.Assert.*;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import cn.quasalin.primarylexueassistant.zuoti.ExamActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.AppDataHelper;

@RunWith(RobolectricTestRunner.class)
public class ExamActivityTest {

    @Before
    public void reset() {
        // The field is static and outlives a single test, so it is cleared here before each test
        // starts.
        AppDataHelper.instance = null;
    }

    private static String text(ExamActivity exam, int id) {
        return ((TextView) exam.findViewById(id)).getText().toString();
    }

    @Test
    public void asksEachQuestionMarksTheAnswerAndScores() {
        ExamActivity exam = Robolectric.buildActivity(ExamActivity.class, new Intent()
                .putExtra("title", "奥数刷题之和差问题").putExtra("tableName", "aoshu_exam_0")).setup().get();
        assertEquals("1/2", text(exam, R.id.tv_progress));
        assertEquals(4, exam.optionsLayout.getChildCount());
        String[] first = exam.questions.get(0);
        // Each question row holds the question at index 0, four option texts at 1 to 4 and, at
        // index 5, the zero-based number of the right option. Option child n therefore shows row[n
        // + 1]: for an answer of 2 the expected text is first[3].
        int answer = Integer.parseInt(first[5].trim());
        exam.optionsLayout.getChildAt(answer).performClick();
        assertEquals("正确，正确答案：" + first[answer + 1], text(exam, R.id.tv_answer));
        // Tapping a different option after answering does not change the verdict. The final score
        // of 1/2 below shows the first question still counts as correct.
        exam.optionsLayout.getChildAt((answer + 1) % 4).performClick();
        assertEquals("下一题", exam.nextButton.getText().toString());
        exam.nextButton.performClick();

        String[] second = exam.questions.get(1);
        answer = Integer.parseInt(second[5].trim());
        assertEquals(second[0], text(exam, R.id.tv_question));
        // The next button stays hidden on a new question until an option is tapped.
        assertEquals(View.GONE, exam.nextButton.getVisibility());
        // (answer + 1) % 4 always picks a wrong option, wrapping answer 3 round to option 0.
        exam.optionsLayout.getChildAt((answer + 1) % 4).performClick();
        assertEquals("错误，正确答案：" + second[answer + 1], text(exam, R.id.tv_answer));
        // On the last question the button offers the score instead of another question.
        assertEquals("查看得分", exam.nextButton.getText().toString());
        exam.nextButton.performClick();
        assertEquals("得分：1/2", text(exam, R.id.tv_answer));
        // The score screen removes every option view.
        assertEquals(0, exam.optionsLayout.getChildCount());
    }
}
