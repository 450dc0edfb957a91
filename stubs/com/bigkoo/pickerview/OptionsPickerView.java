// Stand-in for Android-PickerView 3.x OptionsPickerView (not served), under its plain names: the
// option picker a_2 with setPicker / setSelectOptions, a Builder and OnOptionsSelectListener.
package com.bigkoo.pickerview;

import android.content.Context;
import android.view.View;

import java.util.List;

public class OptionsPickerView<T> extends a_2<T> {

    public interface OnOptionsSelectListener extends b {
        void onOptionsSelect(int options1, int options2, int options3, View v);

        @Override
        default void a(int options1, int options2, int options3, View v) {
            onOptionsSelect(options1, options2, options3, v);
        }
    }

    OptionsPickerView(a builder) {
        super(builder);
    }

    public void setPicker(List<T> items) {
        a(items);
    }

    public void setSelectOptions(int option1) {
        a(option1);
    }

    public void setSelectOptions(int option1, int option2) {
        select(option1, option2);
    }

    public static class Builder extends a {

        public Builder(Context context, OnOptionsSelectListener listener) {
            super(context, listener);
        }

        @Override
        public Builder a(int submitColor) {
            super.a(submitColor);
            return this;
        }

        @Override
        public Builder b(int cancelColor) {
            super.b(cancelColor);
            return this;
        }

        @Override
        public Builder c(int titleBgColor) {
            super.c(titleBgColor);
            return this;
        }

        @Override
        public Builder d(int contentSize) {
            super.d(contentSize);
            return this;
        }

        @Override
        public Builder e(int dividerColor) {
            super.e(dividerColor);
            return this;
        }

        @Override
        public Builder a(boolean centerLabel) {
            super.a(centerLabel);
            return this;
        }

        @Override
        public Builder b(boolean dialogMode) {
            super.b(dialogMode);
            return this;
        }

        @Override
        public Builder c(boolean outSideCancelable) {
            super.c(outSideCancelable);
            return this;
        }

        @Override
        public Builder a(int option1, int option2) {
            super.a(option1, option2);
            return this;
        }

        @Override
        public <T> OptionsPickerView<T> a() {
            return new OptionsPickerView<>(this);
        }

        public <T> OptionsPickerView<T> build() {
            return a();
        }
    }
}
