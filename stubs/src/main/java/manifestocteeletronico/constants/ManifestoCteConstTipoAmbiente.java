// Stand-in for the MDF-e client library of the tax authority (not available): environment type
// (1 = production, 2 = homologation).
package manifestocteeletronico.constants;

public class ManifestoCteConstTipoAmbiente {

    public static final ManifestoCteConstTipoAmbiente PRODUCAO = new ManifestoCteConstTipoAmbiente((short) 1);
    public static final ManifestoCteConstTipoAmbiente HOMOLOGACAO = new ManifestoCteConstTipoAmbiente((short) 2);

    private final Short value;

    private ManifestoCteConstTipoAmbiente(Short value) {
        this.value = value;
    }

    public static ManifestoCteConstTipoAmbiente fromValue(Object value) {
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
