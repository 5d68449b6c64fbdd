package mentor.gui.frame.fiscal.notafiscalpropria;
import com.touchcomp.basementor.constants.enums.grupo.EnumConstGrupoOP;
import com.touchcomp.basementorrules.opcoesdinamicas.CompOpcoes;
import com.touchcomp.basementorservice.helpers.impl.grupousuarios.HelperGrupoUsuarios;
import com.touchcomp.basementortools.tools.methods.ToolMethods;

import contato.controller.type.ContatoBeforeEdit;
import java.awt.event.ActionListener;
import java.awt.event.FocusListener;
import java.awt.event.ItemListener;
import java.util.ArrayList;
import java.util.List;
import mentor.gui.components.swing.entityfinder.EntityChangedListener;
import mentor.gui.controller.LinkedClass;
import mentor.gui.controller.OptionMenuClass;
import mentor.gui.controller.type.AfterShow;
import mentor.gui.controller.type.Edit;
import mentor.gui.controller.type.New;
import mentor.gui.controller.type.UpdateAfterShow;
import mentor.gui.frame.BasePanel;
import mentor.gui.model.OptionMenu;
import mentor.service.StaticObjects;
import mentorcore.utilities.CoreUtilityFactory;
import mentorcore.utilities.impl.empresa.UtilityEmpresa;

public class NotaFiscalPropriaFrame extends BasePanel implements AfterShow, ActionListener, FocusListener, New, ItemListener, Edit, LinkedClass, ContatoBeforeEdit, EntityChangedListener, OptionMenuClass, UpdateAfterShow {


    // Menu options; some depend on the company type and on the user group's advanced fiscal permission.
    @Override
    public List getOptions() {
        List aux = new ArrayList();
        CoreUtilityFactory.getUtilityEmpresa();
        if (UtilityEmpresa.isEmpresaAgronegocio(StaticObjects.getLogedEmpresa())) {
            aux.add(OptionMenu.newInstance().setTexto("Emitir Receita Agronômica").setIdOption(0));
        }

        Short opFiscaisAvancadas = (Short) CompOpcoes.getOption(
                getBean(HelperGrupoUsuarios.class).build(StaticObjects.getGrupoUsuario()).getItens(),
                EnumConstGrupoOP.PERMITIR_OPCOES_FISCAIS_AVANCADAS,
                Short.class);
        aux.add(OptionMenu.newInstance().setTexto("Emitir Duplicata").setIdOption(1));
        aux.add(OptionMenu.newInstance().setTexto("Emitir Boletos").setIdOption(2));
        aux.add(OptionMenu.newInstance().setTexto("Emitir Guias GNRE").setIdOption(3));
        aux.add(OptionMenu.newInstance().setTexto("Gerar XML Suframa").setIdOption(4));
        aux.add(OptionMenu.newInstance().setTexto("Emitir Comprovante Entrega").setIdOption(5));
        aux.add(OptionMenu.newInstance().setTexto("Emitir Recibos").setIdOption(6));
        aux.add(OptionMenu.newInstance().setTexto("Gerar XML-Espelho NF").setIdOption(7));
        aux.add(OptionMenu.newInstance().setTexto("Etiq. Romaneio Personalizada").setIdOption(8));
        if (StaticObjects.getGrupoUsuario() != null && ToolMethods.isAffirmative(opFiscaisAvancadas)) {
            aux.add(OptionMenu.newInstance().setTexto("Movimentar Estoque(Sim/Nao)").setIdOption(11));
        }
        aux.add(OptionMenu.newInstance().setTexto("Desacoplar Nota do Pedido Clientes").setIdOption(12));

        if (StaticObjects.getGrupoUsuario() != null && ToolMethods.isAffirmative(opFiscaisAvancadas)) {
            aux.add(OptionMenu.newInstance().setTexto("Retirar Log nota enviada").setIdOption(14));
        }
        aux.add(OptionMenu.newInstance().setTexto("Integracao de Notas").setIdOption(15));
        aux.add(OptionMenu.newInstance().setTexto("Informar DI todos Itens").setIdOption(16));
        aux.add(OptionMenu.newInstance().setTexto("Desacoplar Nota do Pedido Comércio").setIdOption(17));
        if (StaticObjects.getGrupoUsuario() != null && ToolMethods.isAffirmative(opFiscaisAvancadas)) {
            aux.add(OptionMenu.newInstance().setTexto("Atualizar situacao Documento").setIdOption(18));
        }
        if (StaticObjects.getGrupoUsuario() != null && ToolMethods.isAffirmative(opFiscaisAvancadas)) {
            aux.add(OptionMenu.newInstance().setTexto("Alterar CFOP").setIdOption(19));
        }
        aux.add(OptionMenu.newInstance().setTexto("Alterar Lotes Fabricacao").setIdOption(20));
        if (StaticObjects.getGrupoUsuario() != null && ToolMethods.isAffirmative(opFiscaisAvancadas)) {
            aux.add(OptionMenu.newInstance().setTexto("Excluir Ajustes Livros Fiscais").setIdOption(21));
        }
        if (StaticObjects.getGrupoUsuario() != null && ToolMethods.isAffirmative(opFiscaisAvancadas)) {
            aux.add(OptionMenu.newInstance().setTexto("Alterar Valores Exportacao").setIdOption(22));
        }
        aux.add(OptionMenu.newInstance().setTexto("Importar Dados Importacao").setIdOption(23));
        aux.add(OptionMenu.newInstance().setTexto("Alterar Valor de Custo").setIdOption(24));
        if (StaticObjects.getGrupoUsuario() != null && ToolMethods.isAffirmative(opFiscaisAvancadas)) {
            aux.add(OptionMenu.newInstance().setTexto("Atualizar provisões pis/cofins").setIdOption(25));
        }
        aux.add(OptionMenu.newInstance().setTexto("Atualizar Digito Verificador").setIdOption(26));
        aux.add(OptionMenu.newInstance().setTexto("Importar Itens do XML de Importacao (Espelho)").setIdOption(27));
        aux.add(OptionMenu.newInstance().setTexto("Recalcular Lanc. Gerenciais").setIdOption(28));
        aux.add(OptionMenu.newInstance().setTexto("Alterar Caixa NFCe").setIdOption(29));
        aux.add(OptionMenu.newInstance().setTexto("Alterar Dados Rastreabilidade").setIdOption(30));
        return aux;

    }
}
