package app.graphql.adapter;

import app.graphql.Link;

import java.util.List;

/**
 * A Link has a "url" read through H3.c_2.a and a "text" read through H3.c_2.i.
 */
public abstract class LinkAdapter implements H3.a_2 {

    public static final List fieldNames = com.google.android.material.internal.j_2.z(new String[]{"url", "text"});

    public static Link read(L3.d_2 reader, H3.m_2 customScalarAdapters) {
        T6.b_2.s(reader, "reader");
        T6.b_2.s(customScalarAdapters, "customScalarAdapters");
        String url = null;
        String text = null;
        while (true) {
            int selectName = reader.m0(fieldNames);
            if (selectName == 0) {
                url = (String) H3.c_2.a.b(reader, customScalarAdapters);
            } else if (selectName != 1) {
                // Only url goes through T6.b_2.p, so text may be null.
                T6.b_2.p(url);
                return new Link(url, text);
            } else {
                text = (String) H3.c_2.i.b(reader, customScalarAdapters);
            }
        }
    }

    public static void write(L3.e_2 writer, H3.m_2 customScalarAdapters, Link link) {
        T6.b_2.s(writer, "writer");
        T6.b_2.s(customScalarAdapters, "customScalarAdapters");
        T6.b_2.s(link, "value");
        writer.name("url");
        H3.c_2.a.a(writer, customScalarAdapters, link.url);
        writer.name("text");
        H3.c_2.i.a(writer, customScalarAdapters, link.text);
    }
}
