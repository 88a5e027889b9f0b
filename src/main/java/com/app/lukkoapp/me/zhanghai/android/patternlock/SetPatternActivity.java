/*
 * Setting a pattern is a two-step state machine keyed on mPattern: null means the first drawing,
 * and non-null means confirming it. Each finished drawing reaches onPatternDetected. A rejected
 * drawing is shown in Wrong mode and cleared after two seconds by a posted runnable; starting a
 * new drawing or clearing cancels that runnable. Subclasses override onSetPattern to keep the
 * confirmed pattern; this class does nothing with it.
 */
package com.app.lukkoapp.me.zhanghai.android.patternlock;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.app.lukkoapp.R;

import me.zhanghai.android.patternlock.PatternUtils;
import me.zhanghai.android.patternlock.PatternView;

import java.util.ArrayList;
import java.util.List;

/**
 * Sets a new pattern on a plain screen: draw it (at least 4 dots), draw it again to confirm, then
 * onSetPattern gets it and the screen closes. ISSetpassword is the ISSETPASSWORD extra ("YES" on
 * first run).
 */
public class SetPatternActivity extends AppCompatActivity implements PatternView.OnPatternListener {
    protected String ISSetpassword;
    protected TextView mMessageText;
    protected PatternView mPatternView;
    private List<PatternView.Cell> mPattern;
    /**
     * A single shared instance, so that removeCallbacks cancels exactly the clear that was posted.
     */
    private final Runnable clearPatternRunnable = new Runnable() {
        @Override
        public void run() {
            mPatternView.clearPattern();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pl_set_pattern_activity);
        ISSetpassword = getIntent().getStringExtra("ISSETPASSWORD");
        mMessageText = (TextView) findViewById(R.id.pl_message_text);
        mPatternView = (PatternView) findViewById(R.id.pl_pattern);
        mMessageText.setText(R.string.pl_draw_pattern);
        mPatternView.setOnPatternListener(this);
    }

    @Override
    public void onPatternStart() {
        // Cancels a pending clear so it cannot wipe the new drawing, and leaves Wrong mode.
        mPatternView.removeCallbacks(clearPatternRunnable);
        mPatternView.setDisplayMode(PatternView.DisplayMode.Correct);
    }

    @Override
    public void onPatternCleared() {
        mPatternView.removeCallbacks(clearPatternRunnable);
    }

    @Override
    public void onPatternCellAdded(List<PatternView.Cell> pattern) {
    }

    @Override
    public void onPatternDetected(List<PatternView.Cell> pattern) {
        // Length is checked only on the first drawing; a short second drawing just fails to match.
        if (mPattern == null && pattern.size() < 4) {
            wrongPattern(R.string.pl_pattern_too_short);
        } else if (mPattern == null) {
            // A copy is kept as the pattern to confirm.
            mPattern = new ArrayList<>(pattern);
            mMessageText.setText(R.string.pl_confirm_pattern);
            // Cleared at once, not after the delay, so the user can draw the confirmation right
            // away.
            mPatternView.clearPattern();
        } else if (PatternUtils.patternToString(pattern).equals(PatternUtils.patternToString(mPattern))) {
            onSetPattern(mPattern);
            // Closes only after onSetPattern has returned.
            finish();
        } else {
            // mPattern is kept, so after a mismatch the user retries only the confirmation.
            wrongPattern(R.string.pl_wrong_pattern);
        }
    }

    private void wrongPattern(int messageId) {
        // 4 is the format argument for the minimum length; a message without a placeholder ignores
        // it.
        mMessageText.setText(getString(messageId, 4));
        mPatternView.setDisplayMode(PatternView.DisplayMode.Wrong);
        // 2000 ms: the wrong drawing stays visible for two seconds.
        mPatternView.postDelayed(clearPatternRunnable, 2000);
    }

    protected void onSetPattern(List<PatternView.Cell> pattern) {
    }
}
