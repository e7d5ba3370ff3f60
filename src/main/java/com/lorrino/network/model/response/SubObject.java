package com.lorrino.network.model.response;

import java.util.List;

/**
 * One element of a moment ("Text", "CTA", "Image", "BG", "Indicator", "ElementsOrder", ...).
 * Lists hold one entry per screen.
 */
public class SubObject {
    public String name;
    public List<Boolean> show;
    public List<Boolean> buttonShow;
    public List<String> frame;
    public List<String> buttonText;
    public List<String> buttonTextColor;
    public List<Double> buttonFontSize;
    public List<String> buttonTextAlignment;
    public List<String> buttonFontName;
    public List<String> buttonBackgroundColor;
    public List<Integer> buttonCornerRadius;
    public List<Double> buttonBorderWidth;
    public List<String> buttonBorderColor;
    public List<Double> opacity;
    /** JSON strings of Action */
    public List<String> action;
    /** texts, image names, the elements order (lists) or the moment options (a JSON string) */
    public Object additionalInfo;
    public List<String> gradient;
    public List<Integer> cornerRadius;
    public List<Double> borderWidth;
    public List<String> borderColor;
    /** one hex colour for the indicator, a list per screen for texts */
    public Object color;
    public String selectedColor;
    public List<Double> fontSize;
    public List<String> alignment;
    public List<String> fontName;
    public int offsetY;
    /** JSON strings of Animation */
    public List<String> animation;
}
