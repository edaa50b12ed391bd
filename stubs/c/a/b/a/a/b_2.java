// Stand-in for Google Mobile Ads (its obfuscated classes), which no registry serves: the base of an
// ad listener; d() is called when an ad has loaded.
package c.a.b.a.a;

public abstract class b_2 {
    public void d() {
    }
}
