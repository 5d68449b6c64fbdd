/*
 * Panel for the national NFS-e layout fields. newAction fills in the defaults for a new RPS.
 */
package mentor.gui.frame.fiscal.nfeservico.paineis;

import com.touchcomp.basementor.model.vo.Empresa;
import mentor.service.StaticObjects;

/**
 * Data of the national NFS-e layout that the municipal RPS does not carry: emitter type, the
 * emission application's version and the municipal tax regime codes.
 */
public class DadosNFSeNacionalFrame extends PainelDadosRps {

    public DadosNFSeNacionalFrame() {
        addCampo("tpEmit", "Emitente (1-prestador, 2-tomador, 3-intermediário)", 4);
        addCampo("verAplic", "Versão do aplicativo emissor", 20);
        addCampo("opSimpNac", "Optante Simples Nacional (1-não, 2-MEI, 3-ME/EPP)", 4);
        addCampo("regApTribSN", "Regime de apuração Simples Nacional", 4);
        addCampo("regEspTrib", "Regime especial de tributação", 4);
        addCampo("cLocIncid", "Município de incidência (IBGE)", 10);
    }

    /**
     * A new RPS is emitted by the service provider, from this application, in the logged
     * company's city.
     */
    public void newAction() {
        // Every field is cleared first, so values from a previously shown RPS never carry into the
        // new one before the defaults are set.
        showDados(null);
        setValor("tpEmit", "1");
        setValor("verAplic", "1.00");
        Empresa emp = StaticObjects.getLogedEmpresa();
        // The city code is set only when the whole chain from logged company to city is present.
        // Otherwise cLocIncid stays empty for the user to fill; for example, a company with no
        // address gets no default.
        if (emp != null && emp.getPessoa() != null && emp.getPessoa().getEndereco() != null
                && emp.getPessoa().getEndereco().getCidade() != null) {
            setValor("cLocIncid", emp.getPessoa().getEndereco().getCidade().getCodIbgeCompleto());
        }
    }
}
