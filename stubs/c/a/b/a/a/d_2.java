// Stand-in for Google Mobile Ads (its obfuscated classes): an ad request, made by new d_2.a_2().a().
package c.a.b.a.a;

public class d_2 {
    public static class a_2 {
        public d_2 a() {
            return new d_2();
        }
    }
}
