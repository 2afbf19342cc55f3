/*
 * Builds an on-screen keyboard in code as a vertical LinearLayout of rows and writes key presses
 * into one bound EditText. It switches between letter, number and symbol panels. Each build method
 * appends a header and its rows, so every panel switch relies on the listener removing all child
 * views first. Each key gets a small listener object that holds this view and edits editText's
 * Editable at the selection start. editText stays null until setEditText is called, so keys must
 * not be pressed before then. show and hide change visibility and notify an optional
 * KeyboardListener.
 */
package com.galdevex.securitykeyboard;

import android.content.Context;
import android.os.Build;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.lang.reflect.Method;

/**
 * 安全输入键盘，提供字母、数字和符号三种面板
 */
public class SecurityKeyboardView extends LinearLayout{

    /**
     * The bound input field, read directly by the package's key listeners; it is set only through
     * setEditText.
     */
    EditText editText;

    private KeyboardListener keyboardListener;

    boolean enabled = true;
    boolean capsLocked = false;
    boolean dirty = false;
    /**
     * True while the letter keys are upper case. ShiftListener flips it, and buildLetterLayout
     * reads it to pick the shift icon.
     */
    boolean shifted = false;

    // 字符键盘符号文字大小
    private int symbolTextSize = 20;
    // 字符键盘123文字大小
    private int numberTextSize = 17;
    // 数字键盘数字文字大小
    private int letterTextSize = 26;
    // 字符键盘面板文字颜色
    private int keyTextColor = 0xFF34383B;
    // 默认键的背景
    private int keyBackground = KeyboardDrawables.bg_key_normal;
    // 字符键盘面板浅灰色按键背景
    private int grayKeyBackground = KeyboardDrawables.bg_key_gray;

    // 数字键盘面板默认文字背景
    private int digitBackground = KeyboardDrawables.bg_dig_normal;
    // 数字键盘面板浅灰色按键背景
    private int grayDigitBackground = KeyboardDrawables.bg_dig_gray;

    // 键盘分割线的颜色
    private int dividerColor = 0xFFA9B4BE;

    // 键盘面板两侧的边界间隔
    private int horizontalPadding = 5;
    /**
     * Pixel width of one letter or symbol key, derived in initView so that ten keys and nine gaps
     * fill a row.
     */
    private int keyWidth;
    /**
     * Display width in pixels, captured once in initView; all later layout math uses it rather
     * than the view's measured width.
     */
    private int screenWidth;

    // 行上边距
    private int rowMarginTop = 10;
    // 行下边距,只有最后一行需要
    private int rowMarginBottom = 5;
    // 键间隔
    private int keyGap = 3;

    /**
     * Holds a dp value until initView converts it to pixels in place, as it also does for
     * horizontalPadding, rowMarginTop, rowMarginBottom and keyGap.
     */
    private int rowHeight = 45;

    // 字母键盘键值数组
    final String[] letterKeys = {
            "q", "w", "e", "r", "t", "y", "u", "i", "o", "p",
            "a", "s", "d", "f", "g", "h", "j", "k", "l",
            "z", "x", "c", "v", "b", "n", "m"
    };

    // 数字键盘键值数组
    private final String[] digitKeys = {
            "1", "2", "3", "4", "5", "6", "7", "8", "9", "0"
    };

    // 符号键盘键值数组
    private final String[] symbolKeys = {
            "[", "]", "{", "}", "#", "%", "^", "*", "+", "=",
            "-", "_", ":", ";", "(", ")", "$", "&", "@", "~",
            "/", "|", "\\", ",", ".", "?", "'", "\"", "!", "`",
            "<", ">"
    };

    /**
     * Every constructor defers to initView, which converts the sizes and builds the letter panel.
     */
    public SecurityKeyboardView(Context context) {
        super(context);
        initView();
    }


    public SecurityKeyboardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public SecurityKeyboardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    /**
     * Rounds to the nearest pixel by adding 0.5 before truncating. For example, 45 dp at density
     * 3.0 gives (int)135.5 = 135, and 10 dp at density 1.5 gives (int)15.5 = 15.
     */
    public static int dpToPx(Context context, float dp){
        float density = context.getResources().getDisplayMetrics().density;
        return (int)(dp * density + 0.5f);
    }

    /**
     * Makes a number panel digit key of the given width that fills the row height, styled with
     * digitBackground and letterTextSize, which inserts its label through KeyTextListener.
     */
    private Button createKeyButton(int width,String keyText){
        Button button = new Button(getContext());
        button.setLayoutParams(new LinearLayout.LayoutParams(width,LinearLayout.LayoutParams.MATCH_PARENT));
        button.setText(keyText);
        button.setGravity(Gravity.CENTER);
        button.setTextSize(letterTextSize);
        button.setBackgroundResource(digitBackground);
        button.setTextColor(keyTextColor);
        button.setOnClickListener(new KeyTextListener(this,keyText));
        return button;
    }

    /**
     * Makes a letter or symbol key. hasMargin adds a keyGap right margin, which callers drop on a
     * row's last key so the row sums to the available width. setAllCaps(false) keeps the label's
     * stored case. The listener captures text at creation, so later changes to letterKeys only
     * appear after a rebuild.
     */
    private Button createCharKey(int width,final String text,boolean hasMargin){
        Button button = new Button(getContext());
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                width, LinearLayout.LayoutParams.MATCH_PARENT);
        if (hasMargin){
            params.setMargins(0,0,keyGap,0);
        }
        button.setLayoutParams(params);
        button.setText(text);
        button.setAllCaps(false);
        button.setPadding(0,0,0,0);
        button.setGravity(Gravity.CENTER);
        button.setTextSize(symbolTextSize);
        button.setBackgroundResource(keyBackground);
        button.setTextColor(keyTextColor);
        button.setOnClickListener(new KeyInsertListener(this,text));
        return button;
    }

    /**
     * Uses the standard keyWidth computed in initView.
     */
    private Button createRowKey(String text,boolean hasMargin){
        return this.createCharKey(this.keyWidth,text,hasMargin);
    }

    /**
     * Builds a gray image key. The second argument is used as the button height, and a right
     * margin is added only when marginRight is positive. Backspace and clear-on-long-press
     * listeners are attached only for icon_key_del; for any other icon the caller must set its own
     * click listener, as buildLetterLayout does for shift.
     */
    private ImageButton createDeleteKey(int marginTop,int marginRight,int width,int iconSRC){
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                width, marginTop);
        ImageButton button = new ImageButton(getContext());
        if (marginRight > 0){
            params.setMargins(0,0,marginRight,0);
        }
        button.setLayoutParams(params);
        button.setImageResource(iconSRC);
        button.setBackgroundResource(grayKeyBackground);
        if (iconSRC == KeyboardIcons.icon_key_del){
            button.setOnClickListener(new LetterBackspaceListener(this));
            button.setOnLongClickListener(new ClearLongClickListener(this));
        }
        return button;
    }

    /**
     * Creates a horizontal, centered row of rowHeight with a top margin and side padding.
     * hasBorder also adds rowMarginBottom, which is used for each panel's last row.
     */
    private LinearLayout createRow(boolean hasBorder){
        LinearLayout layout = new LinearLayout(getContext());
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                this.rowHeight);
        if (hasBorder){
            params.setMargins(0,this.rowMarginTop,0,this.rowMarginBottom);
        }else {
            params.setMargins(0,this.rowMarginTop,0,0);
        }
        layout.setLayoutParams(params);
        layout.setPadding(this.horizontalPadding,0,this.horizontalPadding,0);
        layout.setGravity(Gravity.CENTER);
        layout.setOrientation(LinearLayout.HORIZONTAL);
        return layout;
    }

    /**
     * Must run only once, because it overwrites the dp fields with pixel values and a second call
     * would scale them again.
     */
    private void initView() {
        setOrientation(LinearLayout.VERTICAL);
        setBackgroundColor(0xFFF0F1F2);
        screenWidth = getContext().getResources().getDisplayMetrics().widthPixels;
        horizontalPadding = dpToPx(getContext(),horizontalPadding);
        rowMarginTop = dpToPx(getContext(),rowMarginTop);
        rowMarginBottom = dpToPx(getContext(),rowMarginBottom);
        rowHeight = dpToPx(getContext(),rowHeight);
        keyGap = dpToPx(getContext(),keyGap);
        // Screen width minus key gap,then minus horizontal padding,2 sides,and divide 10,then we get a key width
        keyWidth = (screenWidth - keyGap*(10 - 1) - horizontalPadding*(2))/10;
        // The letter panel is the initial panel.
        buildLetterLayout();
    }

    /**
     * 生成符号键盘
     */
    final void buildSymbolLayout(){
        // Lays out the 32 symbols as two rows of ten, a row of eight plus a double-width
        // backspace, and a bottom row of four symbols between the 123 and ABC switch keys.
        addHeader();
        LinearLayout linearLayout = this.newRow();
        this.addView(linearLayout);
        for (int i = 0;i < 10;i++){
            // 不添加右间隔margin
            boolean hasMargin = i != 10 - 1;
            linearLayout.addView(createRowKey(symbolKeys[i],hasMargin));
        }
        linearLayout = this.newRow();
        this.addView(linearLayout);
        for (int i = 10;i < 20;i++){
            boolean hasMargin = i != 20 - 1;
            linearLayout.addView(createRowKey(symbolKeys[i],hasMargin));
        }
        linearLayout = this.newRow();
        this.addView(linearLayout);
        for (int i = 20;i < 28;i++){
            linearLayout.addView(createRowKey(symbolKeys[i],true));
        }
        // Backspace spans two keys plus the gap between them, for example 96 * 2 + 9 = 201 px.
        // With eight keys of 96 + 9 this gives 1041 px, the same width as rows one and two.
        int width = keyWidth * 2 + keyGap;
        ImageButton button = createDeleteKey(rowHeight,0,width,KeyboardIcons.icon_key_del);
        // Replaces the LetterBackspaceListener that createDeleteKey set; the long-press clear
        // listener stays.
        button.setOnClickListener(new KeyboardBackspaceListener(this));
        linearLayout.addView(button);
        linearLayout = this.createRow(true);
        addView(linearLayout);
        // The bottom-row symbol keys are a fixed 44 dp wide, and startWidth splits the rest
        // between 123 and ABC. keyGap * 5 counts the gaps after 123 and after each symbol. For
        // example (1080 - 30 - 45 - 4 * 132) / 2 = 238 px at density 3.0.
        width = dpToPx(getContext(),44);
        int startWidth = (screenWidth - horizontalPadding * 2 - keyGap * 5 - width * 4)/2;
        Button startButton = new Button(getContext());
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(startWidth, ViewGroup.LayoutParams.MATCH_PARENT);
        params.setMargins(0,0,keyGap,0);
        startButton.setLayoutParams(params);
        startButton.setText("123");
        startButton.setGravity(Gravity.CENTER);
        startButton.setTextSize(numberTextSize);
        startButton.setBackgroundResource(grayKeyBackground);
        startButton.setTextColor(keyTextColor);
        startButton.setOnClickListener(new NumberLayoutListener(this));
        linearLayout.addView(startButton);
        // Symbols 28 to 31 form the bottom row, and each keeps its right gap so the ABC key
        // follows after one keyGap.
        for (int i = 28;i < 32;i++){
            linearLayout.addView(createCharKey(width,symbolKeys[i],true));
        }
        Button switchButton = new Button(getContext());
        switchButton.setLayoutParams(new LinearLayout.LayoutParams(startWidth, LinearLayout.LayoutParams.MATCH_PARENT));
        switchButton.setText("ABC");
        switchButton.setGravity(Gravity.CENTER);
        switchButton.setTextSize(numberTextSize);
        switchButton.setBackgroundResource(grayKeyBackground);
        switchButton.setTextColor(keyTextColor);
        switchButton.setOnClickListener(new LetterSwitchListener(this));
        linearLayout.addView(switchButton);
    }

    /**
     * 生成数字键盘
     */
    final void buildNumberLayout(){
        // 添加头部
        addHeader();
        // 按屏幕宽度计算按键宽度
        int keyWidth = (getContext().getResources().getDisplayMetrics().widthPixels - 2) / 3;
        // 键盘按键的高度60dp
        int nHeight = dpToPx(getContext(),60);
        // 生成数字键盘
        for (int i = 0;i < 3;i++){
            // Each of the three digit rows is a full-width horizontal row nHeight tall.
            LinearLayout numberLinearLayout = new LinearLayout(getContext());
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,nHeight);
            numberLinearLayout.setLayoutParams(params);
            numberLinearLayout.setGravity(Gravity.CENTER);
            numberLinearLayout.setOrientation(LinearLayout.HORIZONTAL);
            addView(numberLinearLayout);
            for (int j = 0;j < 3;j++){
                // i * 3 + j walks digitKeys 0 to 8, giving 1 to 9. This local keyWidth is
                // (widthPixels - 2) / 3 so that three keys and two 1 px dividers fit, for example
                // (1080 - 2) / 3 = 359.
                Button button = createKeyButton(keyWidth,digitKeys[i * 3 + j]);
                numberLinearLayout.addView(button);
                // Vertical dividers go only between keys, not after the third.
                if (j < 2){
                    View divider = new View(getContext());
                    divider.setLayoutParams(new ViewGroup.LayoutParams(1,ViewGroup.LayoutParams.MATCH_PARENT));
                    divider.setBackgroundColor(dividerColor);
                    numberLinearLayout.addView(divider);
                }
            }
            // A 1 px horizontal line follows each digit row.
            View divider = new View(getContext());
            divider.setLayoutParams(new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,1
            ));
            divider.setBackgroundColor(dividerColor);
            this.addView(divider);
        }
        // The bottom row holds the ABC switch, the 0 key and then delete.
        LinearLayout numberLinearLayout = new LinearLayout(getContext());
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,nHeight);
        numberLinearLayout.setLayoutParams(params);
        numberLinearLayout.setGravity(Gravity.CENTER);
        numberLinearLayout.setOrientation(LinearLayout.HORIZONTAL);
        addView(numberLinearLayout);
        Button button = new Button(getContext());
        button.setLayoutParams(new LinearLayout.LayoutParams(keyWidth,LinearLayout.LayoutParams.MATCH_PARENT));
        button.setText("ABC");
        button.setGravity(Gravity.CENTER);
        button.setTextSize(numberTextSize);
        button.setBackgroundResource(grayDigitBackground);
        button.setTextColor(keyTextColor);
        button.setOnClickListener(new LetterSwitchAltListener(this));
        numberLinearLayout.addView(button);
        View divider = new View(getContext());
        divider.setLayoutParams(new ViewGroup.LayoutParams(
                1,ViewGroup.LayoutParams.MATCH_PARENT
        ));
        divider.setBackgroundColor(dividerColor);
        numberLinearLayout.addView(divider);
        // The last entry of digitKeys is 0.
        button = createKeyButton(keyWidth,digitKeys[digitKeys.length - 1]);
        numberLinearLayout.addView(button);
        divider = new View(getContext());
        divider.setLayoutParams(new ViewGroup.LayoutParams(
                1,ViewGroup.LayoutParams.MATCH_PARENT
        ));
        divider.setBackgroundColor(dividerColor);
        numberLinearLayout.addView(divider);
        // The delete key is MATCH_PARENT wide in a horizontal row, so it takes the width left
        // after ABC, 0 and the two dividers.
        LinearLayout.LayoutParams params1 = new LinearLayout.LayoutParams(
                LayoutParams.MATCH_PARENT,nHeight);

        ImageButton imageButton = new ImageButton(getContext());
        imageButton.setLayoutParams(params1);
        imageButton.setImageResource(KeyboardIcons.icon_dig_key_del);
        imageButton.setBackgroundResource(grayDigitBackground);
        // createDeleteKey is not used here, so the backspace and long-press clear listeners are
        // set directly.
        imageButton.setOnClickListener(new DigitBackspaceListener(this));
        imageButton.setOnLongClickListener(new DigitClearLongClickListener(this));
        numberLinearLayout.addView(imageButton);
    }

    /**
     * Build the standard keyboard layout.
     */
    final void buildLetterLayout(){
        // The three letter rows take letterKeys 0 to 9, 10 to 18 and 19 to 25.
        addHeader();
        // 第一行
        LinearLayout linearLayout = this.newRow();
        this.addView(linearLayout);
        for (int i = 0;i < 10;i++){
            // 不添加右间隔margin
            boolean hasMargin = i != 10 - 1;
            linearLayout.addView(createRowKey(letterKeys[i],hasMargin));
        }
        // 第二行
        linearLayout = this.newRow();
        // set the padding of linearLayout to 0;
        linearLayout.setPadding(0,0,0,0);
        this.addView(linearLayout);
        for (int i = 10;i < 19;i++){
            boolean hasMargin = i != 19 - 1;
            linearLayout.addView(createRowKey(letterKeys[i],hasMargin));
        }
        // 第三行
        linearLayout = this.newRow();
        this.addView(linearLayout);
        // Shift and delete share the width left after seven letters and eight gaps (seven letter
        // margins plus the shift margin). For example (1080 - 30 - 72 - 672) / 2 = 153 px at
        // density 3.0.
        int width = (screenWidth - horizontalPadding * 2 - keyGap * 8 - keyWidth * 7)/2;
        // ShiftListener flips shifted before calling this method, so the icon shows the new state.
        int imageId = KeyboardIcons.icon_key_shift_low;
        if (this.shifted){
            imageId = KeyboardIcons.icon_key_shift;
        }
        // createDeleteKey attaches no listener for a shift icon, so ShiftListener is set here.
        ImageButton keyButton = createDeleteKey(rowHeight,keyGap,width,imageId);
        keyButton.setOnClickListener(new ShiftListener(this));
        linearLayout.addView(keyButton);
        for (int i = 19;i < 26;i++){
            linearLayout.addView(createRowKey(letterKeys[i],true));
        }
        // Delete, with no right margin, ends the row; because its icon is icon_key_del it gets
        // backspace and long-press clear.
        linearLayout.addView(createDeleteKey(rowHeight,0,width,KeyboardIcons.icon_key_del));
        // 第四行键盘
        linearLayout = this.createRow(true);
        this.addView(linearLayout);
        // The 123 and #+= keys each span the shift width plus one letter key and gap, for example
        // 153 + 96 + 9 = 258 px; the space bar takes the rest through weight 1.
        width = width + keyWidth + keyGap;
        Button button = new Button(getContext());
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(width,LayoutParams.MATCH_PARENT);
        params.setMargins(0,0,keyGap,0);
        button.setLayoutParams(params);
        button.setText("123");
        button.setGravity(Gravity.CENTER);
        button.setTextSize(numberTextSize);
        button.setBackgroundResource(grayKeyBackground);
        button.setTextColor(keyTextColor);
        button.setOnClickListener(new NumberLayoutAltListener(this));
        linearLayout.addView(button);
        button = new Button(getContext());
        params = new LinearLayout.LayoutParams(0,LayoutParams.MATCH_PARENT,1.0f);
        params.setMargins(0,0,keyGap,0);
        button.setLayoutParams(params);
        button.setText("空格");
        button.setGravity(Gravity.CENTER);
        button.setTextSize(numberTextSize);
        button.setBackgroundResource(grayKeyBackground);
        button.setTextColor(keyTextColor);
        button.setOnClickListener(new SpaceKeyListener(this));
        linearLayout.addView(button);
        Button switchButton = new Button(getContext());
        switchButton.setLayoutParams(new LinearLayout.LayoutParams(width, LayoutParams.MATCH_PARENT));
        switchButton.setText("#+=");
        switchButton.setGravity(Gravity.CENTER);
        switchButton.setTextSize(numberTextSize);
        switchButton.setBackgroundResource(grayKeyBackground);
        switchButton.setTextColor(keyTextColor);
        switchButton.setOnClickListener(new SymbolSwitchListener(this));
        linearLayout.addView(switchButton);
    }

    /**
     * Gives a row with no bottom margin.
     */
    private LinearLayout newRow(){
        return this.createRow(false);
    }

    /**
     * Adds a 1 px divider, a 50 dp bar, and a second divider. The bar holds a logo, a caption that
     * fills the middle by weight, and a Done button that hides the keyboard. Every panel build
     * calls this first.
     */
    private void addHeader(){
        View divider = new View(getContext());
        divider.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,1
        ));
        divider.setBackgroundColor(dividerColor);
        addView(divider);
        LinearLayout headerLinearLayout = new LinearLayout(getContext());
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LayoutParams.MATCH_PARENT,dpToPx(getContext(),50.0f));
        headerLinearLayout.setLayoutParams(params);
        headerLinearLayout.setGravity(Gravity.CENTER_VERTICAL);
        headerLinearLayout.setOrientation(LinearLayout.HORIZONTAL);
        addView(headerLinearLayout);
        ImageView imageView = new ImageView(getContext());
        int imageWidth = dpToPx(getContext(),23);
        params = new LinearLayout.LayoutParams(imageWidth,imageWidth);
        params.setMargins(dpToPx(getContext(),20),0,0,0);
        imageView.setLayoutParams(params);
        imageView.setImageResource(KeyboardIcons.icon_keyboard_logo);
        headerLinearLayout.addView(imageView);
        TextView textView = new TextView(getContext());
        params = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT,1);
        params.setMargins(dpToPx(getContext(),8),0,0,0);
        textView.setLayoutParams(params);
        textView.setText("示例公司安全输入");
        textView.setTextSize(13f);
        textView.setTextColor(0xFFA9B4BE);
        headerLinearLayout.addView(textView);
        Button doneButton = new Button(getContext());
        params = new LinearLayout.LayoutParams(
                dpToPx(getContext(),80),LayoutParams.WRAP_CONTENT);
        doneButton.setLayoutParams(params);
        doneButton.setText("完成");
        doneButton.setGravity(Gravity.CENTER);
        doneButton.setTextSize(16);
        doneButton.setTextColor(0xFF0098FF);
        doneButton.setBackgroundResource(0);
        doneButton.setOnClickListener(new HideKeyboardListener(this));
        headerLinearLayout.addView(doneButton);
        divider = new View(getContext());
        divider.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,1));
        divider.setBackgroundColor(dividerColor);
        addView(divider);
    }

    /**
     * Only changes visibility and tells the keyboard listener. It neither binds a field nor hides
     * the system keyboard.
     */
    public void show(){
        int visibility = getVisibility();
        if (visibility == View.GONE || visibility == View.INVISIBLE){
            setVisibility(View.VISIBLE);
        }
        // adjustForKeyboard runs on every show, even when the view was already visible.
        if (keyboardListener != null){
            keyboardListener.adjustForKeyboard();
        }
    }

    public void disableSystemKeyboard(EditText editText){
        // Read first so that it can be written back after the focus handling below.
        int inputType = editText.getInputType();
        InputMethodManager manager = (InputMethodManager)getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        manager.hideSoftInputFromWindow(editText.getWindowToken(), 0);
        // Picks the framework setter by API level: setShowSoftInputOnFocus from API 16 and
        // setSoftInputShownOnFocus on API 14 and 15. Below 14, or when the reflective call throws,
        // it falls back to TYPE_NULL.
        String method = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN){
            method = "setShowSoftInputOnFocus";
        }else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH){
            method = "setSoftInputShownOnFocus";
        }
        if (method == null){
            editText.setInputType(InputType.TYPE_NULL);
        }else {
            // 通过反射关闭获取焦点时弹出系统键盘
            try {
                Method method1 = editText.getClass().getMethod(method,boolean.class);
                method1.setAccessible(true);
                method1.invoke(editText,false);
            }catch (Exception ex){
                editText.setInputType(InputType.TYPE_NULL);
            }
        }
        // Writes back the input type read at the start, whichever branch ran.
        editText.setInputType(inputType);
    }

    /**
     * Only VISIBLE counts as showing; attachment and window state are not checked.
     */
    public boolean isKeyboardShowing(){
        return getVisibility() == VISIBLE;
    }

    /**
     * resetKeyboardOffset is called even when already hidden. FocusLossListener and the Done
     * button both end up here.
     */
    public void hide(){
        if (getVisibility() == View.VISIBLE){
            setVisibility(View.GONE);
        }
        if (keyboardListener != null){
            keyboardListener.resetKeyboardOffset();
        }
    }

    /**
     * The system keyboard is disabled first, then the field is bound and a focus listener is
     * installed that hides this keyboard when focus leaves. That listener replaces any focus
     * listener already on the field.
     */
    public void setEditText(EditText editText){
        // 安全键盘，禁止使用系统键盘输入
        disableSystemKeyboard(editText);
        this.editText = editText;
        editText.setOnFocusChangeListener(new FocusLossListener(this));
    }

    public EditText getEditText(){
        return editText;
    }

    /**
     * May be null, since show and hide check before calling it.
     */
    public void setKeyboardListener(KeyboardListener keyboardListener){
        this.keyboardListener = keyboardListener;
    }
}
