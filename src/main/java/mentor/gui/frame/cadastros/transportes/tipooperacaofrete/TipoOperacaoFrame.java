/*
 * Reuses the generic description screen for TipoOperacao and adds the logged company to each
 * record built from the screen.
 */
package mentor.gui.frame.cadastros.transportes.tipooperacaofrete;

import com.touchcomp.basementor.model.vo.Empresa;
import com.touchcomp.basementor.model.vo.TipoOperacao;

import mentor.gui.frame.dadosbasicos.cadastrosimples.CadastroDescricaoFrame;
import mentor.service.StaticObjects;

/**
 * Freight operation types (description and active flag). A type saved here is available to the
 * company logged in.
 */
public class TipoOperacaoFrame extends CadastroDescricaoFrame {

    public TipoOperacaoFrame() {
        super(TipoOperacao.class);
    }

    @Override
    public void screenToCurrentObject() {
        super.screenToCurrentObject();
        TipoOperacao vo = (TipoOperacao) currentObject;
        Empresa empresa = StaticObjects.getLogedEmpresa();
        // The contains check keeps the company from being added twice when an already linked
        // record is saved again; with no logged company the list is left untouched.
        if (empresa != null && !vo.getEmpresas().contains(empresa)) {
            vo.getEmpresas().add(empresa);
        }
    }
}
