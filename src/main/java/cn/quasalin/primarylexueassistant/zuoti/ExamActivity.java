/*
 * Runs a one-pass quiz over the questions of the table named by the "tableName" extra, one
 * question at a time with a button per option. A tap on an option marks the question answered,
 * scores it and reveals the next button. The next button advances questionIndex until the score
 * screen. questionIndex, correctCount and answered are shared by showQuestion, onClick and
 * showScore, and further taps on an answered question's options are ignored.
 */
package cn.quasalin.primarylexueassistant.zuoti;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.quasalin.primarylexueassistant.R;
import cn.quasalin.primarylexueassistant.base.BaseActivity;

import com.umeng.analytics.MobclickAgent;

import java.util.List;

import unnamed.AppDataUtil;
import unnamed.FinishClickListener;

/**
 * The questions of one exam table, one at a time. Each row is question, options..., answerIndex.
 */
public class ExamActivity extends BaseActivity implements View.OnClickListener {
    public static final String TAG = "ExamActivity";

    /**
     * Each row is split at '|': field 0 is the question, the last field is the zero-based index of
     * the right option, and the fields between are the options.
     */
    public List<String[]> questions;
    public int questionIndex;
    public int correctCount;
    public boolean answered;
    public TextView progressView;
    public TextView questionView;
    public TextView answerView;
    public LinearLayout optionsLayout;
    public Button nextButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exam);
        applyBlueNavigationBar();
        initViews();
        AppDataUtil.logPageView(this, TAG);
    }

    private void initViews() {
        findViewById(R.id.btn_back).setOnClickListener(new FinishClickListener(this));
        ((TextView) findViewById(R.id.tv_title)).setText(getIntent().getStringExtra("title"));
        progressView = findViewById(R.id.tv_progress);
        questionView = findViewById(R.id.tv_question);
        answerView = findViewById(R.id.tv_answer);
        optionsLayout = findViewById(R.id.ll_options);
        nextButton = findViewById(R.id.btn_next);
        nextButton.setOnClickListener(this);
        questions = AppDataUtil.loadExamQuestions(getIntent().getStringExtra("tableName"));
        if (questions == null || questions.isEmpty()) {
            questionView.setText("暂无题目");
        } else {
            // Reached only when there is a question, since showQuestion reads index 0.
            showQuestion();
        }
    }

    private void showQuestion() {
        String[] question = questions.get(questionIndex);
        // Reset so the new question's options accept one tap.
        answered = false;
        progressView.setText((questionIndex + 1) + "/" + questions.size());
        questionView.setText(question[0]);
        answerView.setText("");
        nextButton.setVisibility(View.GONE);
        optionsLayout.removeAllViews();
        // Skips the first and last fields; for a row of six fields, i runs from 1 to 4 and the
        // tags run from 0 to 3.
        for (int i = 1; i < question.length - 1; i++) {
            Button option = new Button(this);
            option.setText(question[i]);
            option.setTag(i - 1);
            option.setOnClickListener(this);
            optionsLayout.addView(option);
        }
    }

    private void showScore() {
        progressView.setText("");
        questionView.setText("答题结束");
        optionsLayout.removeAllViews();
        answerView.setText("得分：" + correctCount + "/" + questions.size());
        nextButton.setVisibility(View.GONE);
    }

    @Override
    public void onClick(View v) {
        // The option buttons share this handler but have no id set, so the next button is told
        // apart by its id.
        if (v.getId() == R.id.btn_next) {
            questionIndex++;
            if (questionIndex < questions.size()) {
                showQuestion();
            } else {
                showScore();
            }
            return;
        }
        if (answered) {
            return;
        }
        answered = true;
        String[] question = questions.get(questionIndex);
        // The last field must hold an integer; trim allows spaces around it.
        int answer = Integer.parseInt(question[question.length - 1].trim());
        boolean right = (Integer) v.getTag() == answer;
        if (right) {
            correctCount++;
        }
        // Field answer + 1 is the right option's text: with answer 2, that is field 3, the option
        // tagged 2.
        answerView.setText((right ? "正确" : "错误") + "，正确答案：" + question[answer + 1]);
        // On the last question the button leads to the score instead of a next question.
        nextButton.setText(questionIndex == questions.size() - 1 ? "查看得分" : "下一题");
        nextButton.setVisibility(View.VISIBLE);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pauses and resumes the analytics session along with the screen's lifecycle.
        MobclickAgent.onPause(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }
}
