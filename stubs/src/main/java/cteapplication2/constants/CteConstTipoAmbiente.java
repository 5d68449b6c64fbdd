// Stand-in for the CT-e client library of the tax authority (not available): environment type
// (1 = production, 2 = homologation).
package cteapplication2.constants;

public class CteConstTipoAmbiente {

    public static final CteConstTipoAmbiente PRODUCAO = new CteConstTipoAmbiente((short) 1);
    public static final CteConstTipoAmbiente HOMOLOGACAO = new CteConstTipoAmbiente((short) 2);

    private final Short value;

    private CteConstTipoAmbiente(Short value) {
        this.value = value;
    }

    public static CteConstTipoAmbiente fromValue(Object value) {
        if (value != null && String.valueOf(value).trim().equals("1")) {
            return PRODUCAO;
        }
        if (value != null && String.valueOf(value).trim().equals("2")) {
            return HOMOLOGACAO;
        }
        throw new IllegalArgumentException("Tipo de ambiente invalido: " + value);
    }

    public Short shortValue() {
        return value;
    }

    @Override
    public String toString() {
        return String.valueOf(value);
    }
}
