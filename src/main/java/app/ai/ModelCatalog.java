/*
 * Immutable value holder for a fast and a smart model id, a fallback list for each, and a catalog
 * address; equality, hashing and text are built from all five fields.
 */
package app.ai;

import java.util.List;
import java.util.Objects;

/** Fast and smart model ids, their fallbacks and the catalog URL. */
public final class ModelCatalog {
    public final String fastModel;
    public final String smartModel;
    public final List<String> fastFallbacks;
    public final List<String> smartFallbacks;
    public final String catalogUrl;

    /**
     * Stores the given list references directly, so later changes to those lists show through this
     * object and alter its equality and hash.
     */
    public ModelCatalog(String fast, String smart, List<String> fastFallbacks,
                        List<String> smartFallbacks, String catalogUrl) {
        this.fastModel = fast;
        this.smartModel = smart;
        this.fastFallbacks = fastFallbacks;
        this.smartFallbacks = smartFallbacks;
        this.catalogUrl = catalogUrl;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ModelCatalog that)) {
            return false;
        }
        // Lists compare element by element in order, so the same fallbacks in a different order
        // make two catalogs unequal; Objects.equals lets any field be null.
        return Objects.equals(this.fastModel, that.fastModel)
                && Objects.equals(this.smartModel, that.smartModel)
                && Objects.equals(this.fastFallbacks, that.fastFallbacks)
                && Objects.equals(this.smartFallbacks, that.smartFallbacks)
                && Objects.equals(this.catalogUrl, that.catalogUrl);
    }

    @Override
    public int hashCode() {
        int result = Objects.hashCode(this.fastModel);
        result = 31 * result + Objects.hashCode(this.smartModel);
        result = 31 * result + Objects.hashCode(this.fastFallbacks);
        result = 31 * result + Objects.hashCode(this.smartFallbacks);
        result = 31 * result + Objects.hashCode(this.catalogUrl);
        return result;
    }

    @Override
    public String toString() {
        // Prints under the label Catalog, with each list in its own toString form.
        return "Catalog(fast=" + this.fastModel
                + ", smart=" + this.smartModel
                + ", fastFallbacks=" + this.fastFallbacks
                + ", smartFallbacks=" + this.smartFallbacks
                + ", catalogUrl=" + this.catalogUrl + ')';
    }
}
