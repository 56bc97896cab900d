// Stand-in: Compose's PagerState: the current page.
package w;

public final class e_2 {
    public int currentPage;

    public e_2(int currentPage) {
        this.currentPage = currentPage;
    }

    public int j() {
        return currentPage;
    }
}
