/*
 * Sets up the generic technical-sheet screen for production routes. The constructor passes the
 * parent the sheet class FichaTecRoteiroProducao and the value class ValorFichaTecRotProducao,
 * both for the PRODUTOS sheet type. Each class comes with the property names the parent is given
 * for it, so renaming a property on either class means changing these strings too.
 */
package mentor.gui.frame.cadastros.manufatura.roteiroproducao;

import com.touchcomp.basementor.constants.enums.modelofichatecnica.EnumConstTipoModFichaTec;
import com.touchcomp.basementor.model.vo.FichaTecRoteiroProducao;
import com.touchcomp.basementor.model.vo.ValorFichaTecRotProducao;

import mentor.gui.frame.pcp.modelofichatecnica.ModeloFichaTecnicaObjFrame;

/**
 * Technical sheets of a production route (sheet model and a value per model item).
 */
public class EspecificacoesRoteiroProducaoFrame extends ModeloFichaTecnicaObjFrame {

    public EspecificacoesRoteiroProducaoFrame() {
        configFicha(EnumConstTipoModFichaTec.PRODUTOS, FichaTecRoteiroProducao.class, "modeloFichaTecnica", "identificador", "valoresFichaTec");
        configItem(EnumConstTipoModFichaTec.PRODUTOS, ValorFichaTecRotProducao.class, "chave", "valor", "valorObrigatorio",
                "itemModeloFichaTecnica", null, "vlrPadraoSelecionado");
    }
}
