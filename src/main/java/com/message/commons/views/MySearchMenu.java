/*
 * An app bar holding a search field. Focus on the field marks the search open, and every edit
 * hands the whole text to the text-changed callback. closeSearch clears the open state, drops
 * focus, hides the keyboard and runs the closed callback. Callbacks are Kotlin function objects
 * held in public fields and may stay null, so each call site checks for null first. The left icon
 * acts as a back button only after setUseArrowIcon(true), and only while the search is closed.
 */
package com.message.commons.views;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.inputmethod.InputMethodManager;

import com.google.android.material.appbar.AppBarLayout;

import databinding.MenuSearchBinding;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * A search bar at the top of a screen: a search icon, the query field and a close icon. Focusing
 * the field opens the search; each change of the text goes to the text-changed listener; closing
 * clears the focus, hides the keyboard and tells the closed listener. With useArrowIcon the left
 * icon is a way back while the search is closed.
 */
public class MySearchMenu extends AppBarLayout {
    public final MenuSearchBinding binding;
    public boolean isSearchOpen;
    /**
     * Gate for onSearchOpenListener: when it is false, opening still sets isSearchOpen but the
     * open callback is not called.
     */
    public boolean openSearch;
    public boolean useArrowIcon;
    public Function0 onSearchOpenListener;
    public Function0 onSearchClosedListener;
    public Function0 onNavigateBackClickListener;
    public Function1 onSearchTextChangedListener;

    public MySearchMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = MenuSearchBinding.inflate(LayoutInflater.from(context), this);
        // Losing focus does not close the search; only closeSearch does.
        binding.topToolbarSearch.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                openSearch();
            }
        });
        binding.topToolbarSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            // afterTextChanged runs once per edit, after the text is final, so the callback gets
            // the full current query rather than a change.
            @Override
            public void afterTextChanged(Editable s) {
                if (onSearchTextChangedListener != null) {
                    onSearchTextChangedListener.invoke(s.toString());
                }
            }
        });
    }

    public boolean isSearchOpen() {
        return isSearchOpen;
    }

    public boolean getExpanded() {
        return isSearchOpen;
    }

    public void openSearch() {
        isSearchOpen = true;
        if (openSearch && onSearchOpenListener != null) {
            onSearchOpenListener.invoke();
        }
    }

    public void closeSearch() {
        isSearchOpen = false;
        // The focus listener acts only when focus is gained, so clearing focus here does not
        // reopen the search.
        binding.topToolbarSearch.clearFocus();
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(binding.topToolbarSearch.getWindowToken(), 0);
        }
        if (onSearchClosedListener != null) {
            onSearchClosedListener.invoke();
        }
    }

    public void setUseArrowIcon(boolean useArrowIcon) {
        this.useArrowIcon = useArrowIcon;
        if (useArrowIcon) {
            binding.topToolbarSearchIcon.setOnClickListener(v -> {
                if (!isSearchOpen && onNavigateBackClickListener != null) {
                    onNavigateBackClickListener.invoke();
                }
            });
        }
    }

    public void setOnNavigateBackClickListener(Function0 listener) {
        onNavigateBackClickListener = listener;
    }

    public void setOnSearchClosedListener(Function0 listener) {
        onSearchClosedListener = listener;
    }

    public void setOnSearchTextChangedListener(Function1 listener) {
        onSearchTextChangedListener = listener;
    }
}
