// Stand-in for Kotlin's list builder (kotlin.collections.builders.ListBuilder, behind buildList) as the
// files name it; app.collect, app.messages, app.builder(s) and app.collection MessageList are the same
// class. The builder itself is x1.a_2.
package app.util;

public final class MessageList extends x1.a_2 {
    @Override
    public MessageList build() {
        super.build();
        return this;
    }
}
