// Stand-in for SearchLayout 1.0.x (SearchView): the members this app calls, written from its callers.
package scut.carson_ho.searchview;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * A back button, a search box and a search button above the search history (newest first, at most ten, kept in
 * SharedPreferences). Searching, by the button, the keyboard's search key or a history entry, records the text and
 * hands it to the search callback.
 */
public class SearchView extends LinearLayout {
    private static final String PREFS = "scut_carson_ho_search_history";
    private static final String KEY = "history";
    private static final int MAX_HISTORY = 10;

    private final EditText input;
    private final LinearLayout historyList;
    private final SharedPreferences prefs;
    private a_2 searchCallback;
    private h backCallback;

    public SearchView(Context context) {
        this(context, null);
    }

    public SearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);

        LinearLayout bar = new LinearLayout(context);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        TextView back = text(context, "\u2039", 24, Color.DKGRAY);
        back.setOnClickListener(v -> {
            if (backCallback != null) {
                backCallback.a();
            }
        });
        input = new EditText(context);
        input.setHint("搜索");
        input.setSingleLine(true);
        input.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        input.setOnEditorActionListener((v, actionId, event) -> {
            boolean enter = event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN;
            if (actionId == EditorInfo.IME_ACTION_SEARCH || enter) {
                search(input.getText().toString().trim());
                return true;
            }
            return false;
        });
        TextView searchButton = text(context, "搜索", 15, Color.DKGRAY);
        searchButton.setOnClickListener(v -> search(input.getText().toString().trim()));
        bar.addView(back);
        bar.addView(input, new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(searchButton);
        addView(bar);

        LinearLayout header = new LinearLayout(context);
        TextView title = text(context, "搜索历史", 14, Color.GRAY);
        TextView clear = text(context, "清空", 14, Color.GRAY);
        clear.setOnClickListener(v -> {
            prefs.edit().remove(KEY).apply();
            showHistory();
        });
        header.addView(title, new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        header.addView(clear);
        addView(header);

        historyList = new LinearLayout(context);
        historyList.setOrientation(VERTICAL);
        addView(historyList);
        showHistory();
    }

    public void setOnClickSearch(a_2 callback) {
        searchCallback = callback;
    }

    public void setOnClickBack(h callback) {
        backCallback = callback;
    }

    private void search(String keyword) {
        if (TextUtils.isEmpty(keyword)) {
            return;
        }
        List<String> history = history();
        history.remove(keyword);
        history.add(0, keyword);
        while (history.size() > MAX_HISTORY) {
            history.remove(history.size() - 1);
        }
        prefs.edit().putString(KEY, TextUtils.join("\n", history)).apply();
        showHistory();
        if (searchCallback != null) {
            searchCallback.a(keyword);
        }
    }

    private List<String> history() {
        String saved = prefs.getString(KEY, "");
        return saved.isEmpty() ? new ArrayList<String>() : new ArrayList<>(Arrays.asList(saved.split("\n")));
    }

    private void showHistory() {
        historyList.removeAllViews();
        for (final String keyword : history()) {
            TextView item = text(getContext(), keyword, 14, Color.DKGRAY);
            item.setOnClickListener(v -> {
                input.setText(keyword);
                search(keyword);
            });
            historyList.addView(item);
        }
    }

    private static TextView text(Context context, String text, int sizeSp, int color) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setTextSize(sizeSp);
        view.setTextColor(color);
        int padding = (int) (10 * context.getResources().getDisplayMetrics().density);
        view.setPadding(padding, padding, padding, padding);
        return view;
    }
}
