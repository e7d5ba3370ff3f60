package com.lorrino.network.model.response;

/**
 * Frame and alpha of a view while pages swipe; -1 marks an alpha bound the server left unset.
 */
public class Transition {
    public Frame frame;
    public Alpha alpha;

    public static class Frame {
        public String from;
        public String to;
        public float start;
        public float end;
    }

    public static class Alpha {
        public float start = -1f;
        public float end = -1f;
    }
}
