package com.welmerix.m.konusarakogrenmobil.util.validation.validator;

/**
 * Validates a form field from its lengths, the selected country and its text.
 */
public interface InputValidator {

    boolean validate(int[] fieldLengths, String countryIso, DefaultInputValidator.FieldType type, String text);
}
