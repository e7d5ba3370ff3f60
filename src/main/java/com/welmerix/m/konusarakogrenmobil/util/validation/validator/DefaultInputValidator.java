package com.welmerix.m.konusarakogrenmobil.util.validation.validator;

import com.welmerix.m.konusarakogrenmobil.R;
import com.welmerix.m.konusarakogrenmobil.util.Validator;
import com.welmerix.m.konusarakogrenmobil.util.validation.view.ButtonStateView;

import java.util.Arrays;
import java.util.Locale;

/**
 * Every given length must reach the field's minimum and a given text must have the field's form
 * (callers that pass "" are judged on length alone). A phone number must have its country's
 * length, the caps RegisterNumberActivity puts on the field. With a view, the result turns its
 * button on or off.
 */
public class DefaultInputValidator implements InputValidator {

    public enum FieldType { EMAIL, PASSWORD, PHONE, CONFIRM_CODE }

    private final ButtonStateView view;

    public DefaultInputValidator(ButtonStateView view) {
        this.view = view;
    }

    @Override
    public boolean validate(int[] fieldLengths, String countryIso, FieldType type, String text) {
        boolean valid = true;
        for (int length : fieldLengths) {
            valid &= type == FieldType.PHONE ? isPhoneLength(length, countryIso) : length >= minLength(type);
        }
        if (valid && text != null && !text.isEmpty()) {
            if (type == FieldType.EMAIL) valid = Validator.getInstance().isValidEmail(text);
            else if (type == FieldType.PHONE || type == FieldType.CONFIRM_CODE) valid = text.matches("[0-9]+");
        }
        if (view != null) {
            view.setButtonEnabled(valid);
            view.setButtonBackground(valid ? R.drawable.button_drawable : R.drawable.button_drawable_passive);
        }
        return valid;
    }

    private static int minLength(FieldType type) {
        return type == FieldType.EMAIL ? 5 : 4;
    }

    private static boolean isPhoneLength(int length, String countryIso) {
        String iso = countryIso == null ? "" : countryIso.toUpperCase(Locale.ROOT);
        if (Arrays.asList("IQ", "SA", "EG", "TR").contains(iso)) return length == 10;
        if (Arrays.asList("JO", "AE", "SY", "IL", "YE", "MA", "DZ", "SD").contains(iso)) return length == 9;
        if (Arrays.asList("QA", "KW", "BH", "OM").contains(iso)) return length == 8;
        return length >= 7 && length <= 12;
    }
}
