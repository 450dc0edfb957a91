// Stand-in for RongCloud IM's Conversation model (not served; an IM service): only the conversation
// type the app names.
package io.rong.imlib.model;

public class Conversation {
    public enum ConversationType {
        PRIVATE
    }
}
