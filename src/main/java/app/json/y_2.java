package app.json;

import o3.a_2;

public final class y_2 {
    public final a_2 serializer() {
        return A_2.a;
    }
}
