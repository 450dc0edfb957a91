// Stand-in for RongCloud IM's RongIM (not served; an IM service): startConversation records the
// request and opens nothing, as there is no IM server to talk to.
package io.rong.imkit;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import io.rong.imlib.model.Conversation;

public class RongIM {
    private static final RongIM INSTANCE = new RongIM();

    /** One startConversation call as it was asked for. */
    public static final class ConversationRequest {
        public final Conversation.ConversationType type;
        public final String targetId;
        public final String title;

        ConversationRequest(Conversation.ConversationType type, String targetId, String title) {
            this.type = type;
            this.targetId = targetId;
            this.title = title;
        }
    }

    private final List<ConversationRequest> requests = new ArrayList<>();

    public static RongIM getInstance() {
        return INSTANCE;
    }

    public void startConversation(Context context, Conversation.ConversationType type, String targetId, String title) {
        requests.add(new ConversationRequest(type, targetId, title));
    }

    /** The conversations asked for so far, oldest first. */
    public List<ConversationRequest> getRequestedConversations() {
        return Collections.unmodifiableList(requests);
    }
}
