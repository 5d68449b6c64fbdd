package mentor.gui.frame.cadastros.produtosservicos.grupoprodutos;

import com.touchcomp.basementor.model.vo.CaracteristicasGrupoProdutos;
import com.touchcomp.basementor.model.vo.CategoriaProdGrupoProdutos;
import com.touchcomp.basementor.model.vo.Especie;
import com.touchcomp.basementor.model.vo.GrupoProdutos;
import com.touchcomp.basementor.model.vo.Produto;
import com.touchcomp.basementor.model.vo.StatusLoteFabricacao;
import com.touchcomp.basementor.model.vo.TipoItemSped;
import com.touchcomp.basementorlogger.TLogger;
import com.touchcomp.basementortools.constants.EnumConstantsCriteria;
import com.touchcomp.basementortools.tools.methods.TMethods;
import com.touchcomp.basementortools.tools.methods.ToolMethods;

import contato.dialog.ContatoDialogsHelper;
import contato.swing.ContatoCheckBox;
import contato.swing.ContatoComboBox;
import contato.swing.ContatoDoubleTextField;
import contato.swing.ContatoRadioButton;
import contato.swing.ContatoTable;
import contato.swing.ContatoTextField;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import mentor.dao.DAOFactory;
import mentor.gui.components.swing.entityfinder.SearchEntityFrame;
import mentor.gui.components.swing.entityfinder.especificos.planoconta.PlanoContaSearchFrame;
import mentor.gui.components.swing.entityfinder.especificos.planocontagerencial.PlanoContaGerencialSearchFrame;
import mentor.gui.components.swing.mentorcombobox.MentorComboBox;
import mentor.gui.controller.OptionMenuClass;
import mentor.gui.dialogs.DialogsHelper;
import mentor.gui.frame.BasePanel;
import mentor.service.StaticObjects;
import mentor.validation.text.TextValidation;
import mentorcore.exceptions.ExceptionNotFound;
import mentorcore.exceptions.ExceptionService;
import mentorcore.finder.BaseFilter;
import mentorcore.finder.BaseOrder;

/**
 * Panel that edits a GrupoProdutos and its CaracteristicasGrupoProdutos. It also listens to combo
 * changes so dependent fields stay in step with the chosen Espécie and Status Lote Fabricação.
 */
public class GrupoProdutosFrame extends BasePanel implements ItemListener, OptionMenuClass {

    private TLogger logger = TLogger.get(GrupoProdutosFrame.class);
    private Timestamp dataAtualizacao;
    private List produtosDesacoplar;

    private ContatoCheckBox chcGerarLoteFabricacaoBloqueado1;
    private ContatoComboBox cmbClasseEnquadramentoIPI;
    private MentorComboBox cmbEspecie;
    private MentorComboBox cmbFabricante;
    private ContatoComboBox cmbGenero;
    private MentorComboBox cmbLocalizacao;
    private ContatoComboBox cmbNcm;
    private ContatoComboBox cmbStatusLoteFabricacao1;
    private MentorComboBox cmbSubEspecie;
    private ContatoComboBox cmbTipoConfNFTerceiros1;
    private ContatoComboBox cmbTipoItemSped;
    private ContatoComboBox cmbTipoMedicamento;
    private MentorComboBox cmbUnidadeMedida;
    private SearchEntityFrame pnlClassificacaoProdutos;
    private PlanoContaSearchFrame pnlPlanoConta;
    private PlanoContaGerencialSearchFrame pnlPlanoContaGerencial;
    private ContatoRadioButton rdbTipoEntrada;
    private ContatoDoubleTextField txtAliqFunrural;
    private ContatoDoubleTextField txtAliqIcms;
    private ContatoDoubleTextField txtAliqInss;
    private ContatoDoubleTextField txtAliqIpi;
    private ContatoDoubleTextField txtAliqIrrf;
    private ContatoDoubleTextField txtAliqLei10834;
    private ContatoDoubleTextField txtAliqOutros;
    private ContatoDoubleTextField txtAliquotaCofinsQtde;
    private ContatoDoubleTextField txtAliquotaIss;
    private ContatoDoubleTextField txtAliquotaPisQtde;
    private ContatoTextField txtCodigoServico;
    private ContatoTextField txtDescricao;
    private ContatoDoubleTextField txtEstoqMax;
    private ContatoDoubleTextField txtEstoqMin;
    private ContatoDoubleTextField txtReducaoBaseCalcIcms;
    private ContatoDoubleTextField txtValorMaxConsumidor;

    /**
     * Checks run in a fixed order. The first failure shows its message, moves focus to the
     * matching field and returns false, so the order decides which problem the user sees first.
     * Every check reads the characteristics object, so it must already be set on the group.
     */
    @Override
    public boolean isValidBeforeSave() {
        boolean retValue = true;

        GrupoProdutos vo = (GrupoProdutos) currentObject;
        CaracteristicasGrupoProdutos co = vo.getCaracteristicaGrupoProd();

        retValue = TextValidation.validateRequired(vo.getDescricao());
        if (!retValue) {
            DialogsHelper.showError("Campo Descrição é Obrigatório!", "Erro!");
            txtDescricao.requestFocus();
            return false;
        }
        retValue = TextValidation.validateRequired(co.getUnidadeMedida());
        if (!retValue) {
            DialogsHelper.showError("Campo Unidade de Medida é Obrigatório!", "Erro!");
            cmbUnidadeMedida.requestFocus();
            return false;
        }

        retValue = TextValidation.validateRequired(co.getEspecie());
        if (!retValue) {
            ContatoDialogsHelper.showError("Campo Espécie é Obrigatório!", "Erro!");
            cmbEspecie.requestFocus();
            return false;
        }

        retValue = TextValidation.validateComboBoxRequired(co.getSubEspecie());
        if (!retValue) {
            ContatoDialogsHelper.showError("Campo Subespécie É Obrigatório!", "Erro!");
            cmbSubEspecie.requestFocus();
            return false;
        }

        retValue = TextValidation.validateComboBoxRequired(co.getFabricante());
        if (!retValue) {
            ContatoDialogsHelper.showError("Campo Fabricante é obrigatório!", "Erro!");
            cmbFabricante.requestFocus();
            return false;
        }

        // Classificação de Produtos is required only when the sales option turns it on. The same
        // test hides the panel, so a user is never asked for a field they cannot see.
        if (validarClassificacaoProdutos()) {
            retValue = TextValidation.validateComboBoxRequired(co.getClassificacaoProdutos());
            if (!retValue) {
                ContatoDialogsHelper.showError("Campo Classificação de Produtos é Obrigatório!", "Erro!");
                pnlClassificacaoProdutos.requestFocus();
                return false;
            }
        }
        retValue = TextValidation.validateComboBoxRequired(co.getPlanoConta());
        if (!retValue) {
            ContatoDialogsHelper.showError("Campo Conta Contábil é Obrigatório!", "Erro!");
            pnlPlanoConta.requestFocus();
            return false;
        }
        retValue = TextValidation.validateComboBoxRequired(co.getEntradaSaida());
        if (!retValue) {
            ContatoDialogsHelper.showError("Campo Entrada/Sáida é Obrigatório!", "Erro!");
            rdbTipoEntrada.requestFocus();
            return false;
        }

        retValue = TextValidation.validateComboBoxRequired(co.getTipoIemSped());
        // The decision here comes from the combo selection itself. This is also what lets the cast
        // of the selected item further down assume a non-null value.
        if (cmbTipoItemSped.getSelectedItem() == null) {
            DialogsHelper.showError("Selecione um Tipo Item Sped!");
            cmbTipoItemSped.requestFocus();
            return false;
        }

        retValue = TextValidation.validateRequired(co.getGenero());
        if (!retValue) {
            DialogsHelper.showError("Campo Gênero é Obrigatório!", "Erro!");
            cmbGenero.requestFocus();
            return false;
        }

        // Codes 07, 08, 09, 10 and 99 take the else branch, which clears the NCM combo. Any other
        // code only shows the NCM message and moves focus there. It does not return, so the save
        // goes on.
        TipoItemSped tipoI = (TipoItemSped) cmbTipoItemSped.getSelectedItem();
        if (!(tipoI.getCodigo().equals("07")
                || tipoI.getCodigo().equals("08")
                || tipoI.getCodigo().equals("09")
                || tipoI.getCodigo().equals("10")
                || tipoI.getCodigo().equals("99")
        )) {
            retValue = TextValidation.validateRequired(co.getNcm());
            if (!retValue || co.getGenero().getCodigo().equals("0")) {
                DialogsHelper.showError("Campo Ncm pode ser Obrigatório quando o Tipo Item Sped for 07, 08,09, 10, 99! Verifique com o responsável fiscal.");
                cmbNcm.requestFocus();
            }
        } else {
            cmbNcm.clear();
        }

        retValue = TextValidation.validateRequired(co.getClasseEnqIpi());
        if (!retValue) {
            DialogsHelper.showError("Campo Classe de enquadramento no IPI e obrigatório.");
            cmbClasseEnquadramentoIPI.requestFocus();
            return false;
        }

        // Once a Tipo de Medicamento is chosen, Valor Máximo Consumidor must be above zero. Null,
        // 0 and negative values all fail.
        if (cmbTipoMedicamento.getSelectedItem() != null) {
            if (co.getValorMaximoConsumo() == null || !(co.getValorMaximoConsumo() > 0)) {
                DialogsHelper.showError("Campo Valor Maximo Consumidor obrigatorio, se Tipo de medicamento for informado. "
                        + "Caso não deseje informar, clique com o botão direito sobre o campo.");
                txtValorMaxConsumidor.requestFocus();
                return false;
            }
        }

        retValue = TextValidation.validateRequired(co.getEntradaSaida());
        if (!retValue) {
            ContatoDialogsHelper.showError("Escolha se o Produto é de Entrada ou Saida !", "Erro!");
            rdbTipoEntrada.requestFocus();
            return false;
        }

        retValue = TextValidation.validateRequired(co.getQtdMin());
        if (!retValue) {
            ContatoDialogsHelper.showError("Quantidade Minima é obrigatório!", "Erro!");
            txtEstoqMin.requestFocus();
            return false;
        }

        retValue = TextValidation.validateRequired(co.getQtdMax());
        if (!retValue) {
            ContatoDialogsHelper.showError("Quantidade Maxima é obrigatório!", "Erro!");
            txtEstoqMax.requestFocus();
            return false;
        }

        // Equal limits are accepted. For example, min 5 and max 5 passes, while min 5 and max 4
        // fails.
        if (co.getQtdMax() < co.getQtdMin()) {
            ContatoDialogsHelper.showError("Valor de Estoque Máximo não pode ser menor que o Mínimo !", "Erro!");
            txtEstoqMax.requestFocus();
            return false;
        }

        retValue = TextValidation.validateRequired(co.getLocalizacao());
        if (!retValue) {
            ContatoDialogsHelper.showError("Campo Localização é Obrigatório!", "Erro!");
            cmbLocalizacao.requestFocus();
            return false;
        }

        retValue = TextValidation.validateRequired(co.getReducaoBaseCalcIcms());
        if (!retValue) {
            ContatoDialogsHelper.showError("Redução de BC ICMS é obrigatório!", "Erro!");
            txtReducaoBaseCalcIcms.requestFocus();
            return false;
        }

        retValue = TextValidation.validateRequired(co.getAliquotaFunrural());
        if (!retValue) {
            ContatoDialogsHelper.showError("Aliquota Funrural é obrigatório!", "Erro!");
            txtAliqFunrural.requestFocus();
            return false;
        }

        retValue = TextValidation.validateRequired(co.getAliquotaIcms());
        if (!retValue) {
            ContatoDialogsHelper.showError("Alíquota de ICMS é obrigatório!", "Erro!");
            txtAliqIcms.requestFocus();
            return false;
        }

        retValue = TextValidation.validateRequired(co.getAliquotaInss());
        if (!retValue) {
            ContatoDialogsHelper.showError("Aliquota INSS é obrigatório!", "Erro!");
            txtAliqInss.requestFocus();
            return false;
        }

        retValue = TextValidation.validateRequired(co.getAliquotaIpi());
        if (!retValue) {
            ContatoDialogsHelper.showError("Aliquota IPI é obrigatório!", "Erro!");
            txtAliqIpi.requestFocus();
            return false;
        }

        retValue = TextValidation.validateRequired(co.getAliquotaIrrf());
        if (!retValue) {
            ContatoDialogsHelper.showError("Aliquota IRRF é obrigatório!", "Erro!");
            txtAliqIrrf.requestFocus();
            return false;
        }

        retValue = TextValidation.validateRequired(co.getAliquotaIss());
        if (!retValue) {
            ContatoDialogsHelper.showError("Aliquota ISS é obrigatório!", "Erro!");
            txtAliquotaIss.requestFocus();
            return false;
        }

        retValue = TextValidation.validateRequired(co.getAliquotaLei10833());
        if (!retValue) {
            ContatoDialogsHelper.showError("Aliquota Lei 10833 é obrigatório!", "Erro!");
            txtAliqLei10834.requestFocus();
            return false;
        }

        retValue = TextValidation.validateRequired(co.getAliquotaOutros());
        if (!retValue) {
            ContatoDialogsHelper.showError("Aliquota Outros é obrigatório!", "Erro!");
            txtAliqOutros.requestFocus();
            return false;
        }

        retValue = TextValidation.validateRequired(co.getAliquotaFunrural());
        if (!retValue) {
            ContatoDialogsHelper.showError("Campo Alíquota de Funrural é Obrigatório!", "Erro!");
            txtAliqFunrural.requestFocus();
            return false;
        }

        retValue = TextValidation.validateRequired(co.getAliquotaIcms());
        if (!retValue) {
            ContatoDialogsHelper.showError("Campo Alíquota de ICMS é Obrigatório!", "Erro!");
            txtAliqIcms.requestFocus();
            return false;
        }

        retValue = TextValidation.validateRequired(co.getAliquotaInss());
        if (!retValue) {
            ContatoDialogsHelper.showError("Campo Alíquota de INSS é Obrigatório!", "Erro!");
            txtAliqInss.requestFocus();
            return false;
        }

        retValue = TextValidation.validateRequired(co.getAliquotaIpi());
        if (!retValue) {
            ContatoDialogsHelper.showError("Campo Alíquota de IPI é Obrigatório!", "Erro!");
            txtAliqIpi.requestFocus();
            return false;
        }

        retValue = TextValidation.validateRequired(co.getAliquotaIrrf());
        if (!retValue) {
            ContatoDialogsHelper.showError("Campo Alíquota de IRRF é Obrigatório!", "Erro!");
            txtAliqIrrf.requestFocus();
            return false;
        }

        retValue = TextValidation.validateRequired(co.getAliquotaIss());
        if (!retValue) {
            ContatoDialogsHelper.showError("Campo Alíquota de ISS é Obrigatório!", "Erro!");
            txtAliquotaIss.requestFocus();
            return false;
        }

        retValue = TextValidation.validateRequired(co.getAliquotaLei10833());
        if (!retValue) {
            ContatoDialogsHelper.showError("Campo Alíquota de Lei 10833 é Obrigatório!", "Erro!");
            txtAliqLei10834.requestFocus();
            return false;
        }

        retValue = TextValidation.validateRequired(co.getAliquotaOutros());
        if (!retValue) {
            ContatoDialogsHelper.showError("Campo Alíquota Outros é Obrigatório!", "Erro!");
            txtAliqOutros.requestFocus();
            return false;
        }

        // This fails when tipoProduto is 1 and the service code is null. It also fails when the
        // trimmed code is shorter than 3 and entradaSaida is 1. For example, "ab " trims to length
        // 2 and fails only for entradaSaida 1.
        if ((co.getTipoProduto().shortValue() == 1) && (co.getCodigoServico() == null || ((co.getCodigoServico().trim().length() < 3) && (co.getEntradaSaida().intValue() == 1)))) {
            DialogsHelper.showError("Informe o código do serviço com 3 ou 4 caracteres quando o produto for um Serviço!");
            txtCodigoServico.requestFocus();
            return false;
        }

        // With PIS/COFINS taxed by quantity, both rates must be non-zero. PIS is tested first, so
        // if both are 0 only the PIS message appears.
        if (co.getPisCofinsTributadoQuantidade().shortValue() == 1) {
            if (co.getAliquotaPisQtde().doubleValue() == 0) {
                DialogsHelper.showError("Informe a alíquota de pis tributado por quantidade!");
                txtAliquotaPisQtde.requestFocus();
                return false;
            } else if (co.getAliquotaCofinsQtde().doubleValue() == 0) {
                DialogsHelper.showError("Informe a alíquota de cofins tributado por quantidade!");
                txtAliquotaCofinsQtde.requestFocus();
                return false;
            }
        }
        retValue = TextValidation.validateRequired(co.getStatusLoteFabricacao());
        if (!retValue) {
            DialogsHelper.showError("Informe o Status Lote Fabricação");
            cmbStatusLoteFabricacao1.requestFocus();
            return false;
        }

        retValue = TextValidation.validateRequired(co.getTipoConfNFTerceirosProduto());
        if (!retValue) {
            DialogsHelper.showError("Informe o Tipo Conferência NF Terceiros");
            cmbTipoConfNFTerceiros1.requestFocus();
            return false;
        }

        retValue = TextValidation.validateRequired(co.getPlanoContaGerencial());
        if (!retValue) {
            DialogsHelper.showError("Informe o Plano Conta Gerencial");
            pnlPlanoContaGerencial.requestFocus();
            return false;
        }

        // Runs last, so a category problem is reported only after every field check has passed.
        return validarCategorias(co);
    }

    /**
     * Null or empty category lists pass. Otherwise exactly one category must be marked principal.
     * For example, three categories with two principals fail, and so do three with none.
     */
    private Boolean validarCategorias(CaracteristicasGrupoProdutos vo) {
        if (TMethods.isWithData(vo.getCategorias())) {
            List<CategoriaProdGrupoProdutos> categoriasPrincipais = vo.getCategorias().stream().filter(cp -> TMethods.isAffirmative(cp.getPrincipal())).toList();

            if (categoriasPrincipais.isEmpty()) {
                DialogsHelper.showError("Nenhuma categoria foi definida como Principal");
                return false;
            }

            if (categoriasPrincipais.size() > 1) {
                DialogsHelper.showError("Apenas uma categoria pode ser marcada como principal");
                return false;
            }
        }

        return true;
    }

    /**
     * Reloads Subespécie with only the subspecies of the selected Espécie, ordered by nome. With
     * no Espécie selected, the combo is left as it was.
     */
    private void preencherSubEspecie() {
        Collection l = null;
        Especie e = (Especie) cmbEspecie.getSelectedItem();
        if (e != null) {
            cmbSubEspecie.setCoreBaseDAO(DAOFactory.getInstance().getSubEspecieDAO(),
                    Arrays.asList(new BaseFilter("especie", EnumConstantsCriteria.EQUAL, e)),
                    Arrays.asList(new BaseOrder("nome")));
            try {
                cmbSubEspecie.updateComboBox();
            } catch (ExceptionService ex) {
                logger.error(ex.getMessage(), ex);
                cmbSubEspecie.clear();
            } catch (ExceptionNotFound ex) {
                cmbSubEspecie.clear();
            }
        }
    }

    /**
     * Copies the status's loteBloqueado flag into the checkbox: 1 checks it, any other value
     * unchecks it. A null status leaves the checkbox untouched.
     */
    private void setLoteLiberado() {

        StatusLoteFabricacao status = (StatusLoteFabricacao) cmbStatusLoteFabricacao1.getSelectedItem();
        if (TMethods.isNotNull(status)) {
            if (ToolMethods.isEquals(status.getLoteBloqueado(), (short) 1)) {
                this.chcGerarLoteFabricacaoBloqueado1.setSelected(true);
            } else {
                this.chcGerarLoteFabricacaoBloqueado1.setSelected(false);
            }
        }

    }

    @Override
    public void itemStateChanged(ItemEvent evt) {
        if (evt.getSource().equals(cmbEspecie)) {
            preencherSubEspecie();
        } else if (evt.getSource().equals(cmbStatusLoteFabricacao1)) {
            setLoteLiberado();
        }
    }

    private void setVisibleVendas() {
        // Ties panel visibility to the same flag that makes the field required in
        // isValidBeforeSave.
        pnlClassificacaoProdutos.setVisible(validarClassificacaoProdutos());
    }

    /**
     * True only when the sales options exist and usarClassificacaoProdutos is exactly 1. A null
     * options object or a null flag counts as off.
     */
    private boolean validarClassificacaoProdutos() {
        boolean b = StaticObjects.getOpcoesVendas() != null
                && StaticObjects.getOpcoesVendas().getUsarClassificacaoProdutos() != null
                && StaticObjects.getOpcoesVendas().getUsarClassificacaoProdutos() == 1;

        return b;
    }

    @Override
    public void clearScreen() {
        // The base clear runs first, then the panel's own state is reset.
        super.clearScreen();
        dataAtualizacao = null;
        // Starts a fresh empty list instead of null, so products queued for detaching never carry
        // over from the previous record.
        produtosDesacoplar = new ArrayList();
    }

    /**
     * Hands each product of the group, together with the group, to setFieldsProdutos. A group with
     * no products does nothing.
     */
    private void setCaracteristicasInProdutos(final GrupoProdutos g) {
        for (Produto vo : g.getProdutos()) {
            setFieldsProdutos(vo, g);
        }
    }

    /**
     * Removes only the rows currently selected in the given table's model. Nothing is deleted when
     * no row is selected.
     */
    private void removerCaracteristicas(ContatoTable table) {
        table.deleteSelectedRowsFromStandardTableModel();
    }
}
