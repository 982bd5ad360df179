// Not a library class: an R8 lambda class that the build placed in package K2 (kotlin.coroutines'
// obfuscated package). Kind 2 is the results list's item key (ListContentBuilder): a result card's url.
package K2;

public final class b_2 extends kotlin.jvm.internal.Lambda<Object> implements kotlin.jvm.functions.Function1<Object, Object> {
    private final int kind;

    public b_2(int kind) {
        super(1);
        this.kind = kind;
    }

    @Override
    public Object invoke(Object item) {
        return ((app.assistant.AgentResult) item).url;
    }
}
