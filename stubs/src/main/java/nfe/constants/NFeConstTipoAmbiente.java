// Stand-in: the tax-authority client library is not available; this replaces the one enum the screens use.
package nfe.constants;

/**
 * NF-e environment (tpAmb).
 */
public enum NFeConstTipoAmbiente {

    PRODUCAO((short) 1, "1 - Produção"),
    HOMOLOGACAO((short) 2, "2 - Homologação");

    private final short value;
    private final String descricao;

    NFeConstTipoAmbiente(short value, String descricao) {
        this.value = value;
        this.descricao = descricao;
    }

    public short getValue() {
        return value;
    }

    public short getEnumId() {
        return value;
    }

    public String getDescricao() {
        return descricao;
    }

    public short shortValue() {
        return value;
    }

    /**
     * The constant whose code equals the given value (a number or its text), or null.
     */
    public static NFeConstTipoAmbiente get(Object value) {
        if (value == null) {
            return null;
        }
        String code = value.toString().trim();
        for (NFeConstTipoAmbiente e : values()) {
            if (String.valueOf(e.value).equals(code) || e.name().equals(code)) {
                return e;
            }
        }
        return null;
    }

    @Override
    public String toString() {
        return descricao;
    }
}
