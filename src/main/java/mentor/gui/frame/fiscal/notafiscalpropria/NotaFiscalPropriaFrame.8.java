package mentor.gui.frame.fiscal.notafiscalpropria;

import com.touchcomp.basementor.constants.enums.EnumConstantsMentorSimNao;
import com.touchcomp.basementor.constants.enums.nfe.EnumConstNFeFinalidadeEmissao;
import com.touchcomp.basementor.constants.enums.nfe.EnumConstNFeIndIntermediador;
import com.touchcomp.basementor.constants.enums.nfe.EnumConstNFeVersao;
import com.touchcomp.basementor.constants.enums.nfe.sefaz.ConstNFeIndicadorPresenca;
import com.touchcomp.basementor.model.vo.InfPagamentoNfPropria;
import com.touchcomp.basementor.model.vo.NotaFiscalPropria;
import com.touchcomp.basementor.model.vo.Titulo;
import com.touchcomp.basementor.model.vo.VolumeNFe;
import com.touchcomp.basementorlogger.TLogger;
import com.touchcomp.basementortools.tools.date.ToolDate;
import com.touchcomp.basementortools.tools.methods.ToolMethods;

import contato.controller.type.ContatoBeforeEdit;
import contato.dialog.ContatoDialogsHelper;
import contato.swing.ContatoComboBox;
import contato.swing.ContatoDateTextField;
import contato.swing.ContatoIntegerTextField;
import contato.swing.ContatoMaskTextField;
import contato.swing.ContatoRadioButton;
import contato.swing.ContatoTable;
import contato.swing.ContatoTextField;
import contato.swing.ContatoTimeTextField;

import contatocore.util.ContatoFormatUtil;
import java.awt.event.ActionListener;
import java.awt.event.FocusListener;
import java.awt.event.ItemListener;
import java.util.GregorianCalendar;
import javax.swing.JOptionPane;
import mentor.gui.components.swing.IdentificadorTextField;
import mentor.gui.components.swing.entityfinder.EntityChangedListener;
import mentor.gui.components.swing.entityfinder.SearchEntityFrame;
import mentor.gui.controller.LinkedClass;
import mentor.gui.controller.OptionMenuClass;
import mentor.gui.controller.type.AfterShow;
import mentor.gui.controller.type.Edit;
import mentor.gui.controller.type.New;
import mentor.gui.controller.type.UpdateAfterShow;
import mentor.gui.dialogs.DialogsHelper;
import mentor.gui.frame.BasePanel;
import mentor.gui.frame.dadosendereco.endereco.EnderecoFrame;
import mentor.gui.frame.fiscal.notafiscalpropria.grupodocreferenciados.GrupoDocRefenciadosNFPropriaFrame;
import mentor.service.StaticObjects;
import mentor.validation.text.TextValidation;
import mentorcore.exceptions.ExceptionService;

public class NotaFiscalPropriaFrame extends BasePanel implements AfterShow, ActionListener, FocusListener, New, ItemListener, Edit, LinkedClass, ContatoBeforeEdit, EntityChangedListener, OptionMenuClass, UpdateAfterShow {

    private static final TLogger logger = TLogger.get(NotaFiscalPropriaFrame.class);

    private ItemNotaPropriaFrame pnlItensNota = new ItemNotaPropriaFrame(this);

    protected ContatoComboBox cmbCondicoesPagamento;
    private ContatoComboBox cmbIndicadorPresenca;
    protected ContatoComboBox cmbPeriodoTipoEmissao;

    private ContatoComboBox cmbUFEmbarque;

    private GrupoDocRefenciadosNFPropriaFrame pnlDocumentosReferenciados;

    private EnderecoFrame pnlEnderecoEntrega;
    private EnderecoFrame pnlEnderecoRetirada;

    private SearchEntityFrame pnlIntermediador;

    private ContatoRadioButton rdbConsFinalNao;

    private ContatoRadioButton rdbEmpreitadaTotal;

    private ContatoTable tblInfPagamento;
    private ContatoTable tblTitulos;

    protected ContatoMaskTextField txtCNPJEnderecoEntrega;
    protected ContatoMaskTextField txtCNPJEnderecoRetirada;

    protected ContatoTextField txtChaveNFE;

    private ContatoDateTextField txtDataEmissao;

    private ContatoDateTextField txtDataEntradaSaida;

    private ContatoTimeTextField txtHoraEmissao;
    private ContatoTimeTextField txtHoraEntradaSaida;

    protected IdentificadorTextField txtIdentificadorCliente;

    private ContatoTextField txtLocalEmbarque;

    protected ContatoIntegerTextField txtNrNota;

    private ContatoTextField txtParcelas;

    protected ContatoTextField txtSerieNota;
    private ContatoTextField txtVersaoNFe;

    private boolean isValidBeforeSave(Boolean validarTitulos) {
        boolean retValue = false;
        NotaFiscalPropria vo = (NotaFiscalPropria) currentObject;

        if (vo.getStatus().shortValue() == 100) {
            return true;
        }

        retValue = TextValidation.validateRequired(vo.getNaturezaOperacao());
        if (!retValue) {
            DialogsHelper.showError("Campo Natureza de Operacao é obrigatório.");
            getCmbNaturezaOperacao().requestFocus();
            return false;
        }

        if ((vo.getModeloDocFiscal().getCodigo().equalsIgnoreCase("55")) || (vo.getModeloDocFiscal().getCodigo().equalsIgnoreCase("57"))) {
            if ((vo.getNaturezaOperacao().getPermitirInfSerieNota() != null) && (vo.getNaturezaOperacao().getPermitirInfSerieNota().shortValue() == EnumConstantsMentorSimNao.SIM.getValue())) {
                retValue = (vo.getChaveNFE() != null) && (vo.getChaveNFE().trim().length() == 44);
                if (!retValue) {
                    DialogsHelper.showError("Campo Chave NFe/CTe é obrigatório e deve possuir 44 caracteres.");
                    txtChaveNFE.requestFocus();
                    return false;
                }
            }
        }

        retValue = TextValidation.validateRequired(vo.getSituacaoDocumento());
        if (!retValue) {
            DialogsHelper.showError("Campo situacao do documento fiscal é obrigatório.");
            getCmbSituacaoDocumento().requestFocus();
            return false;
        }

        if (vo.getSituacaoDocumento().getCodigo().equalsIgnoreCase("08")) {
            if ((vo.getObservacaoNota() == null) || (vo.getObservacaoNota().isEmpty())) {
                DialogsHelper.showError("Informe ao menos uma observacao de forma a especificar a legislacao que determina a emissao deste documento como especial.");
                return false;
            }

            DialogsHelper.showInfo("Lembre-se de descrever uma observacao de forma a especificar a legislacao que determina a emissao deste documento como especial.");
        }

        if ((vo.getNaturezaOperacao().getPermitirInfSerieNota() != null) && (vo.getNaturezaOperacao().getPermitirInfSerieNota().shortValue() == EnumConstantsMentorSimNao.SIM.getValue())) {
            retValue = TextValidation.validateRequired(vo.getSerie());
            if (!retValue) {
                DialogsHelper.showError("Campo Serie é obrigatório.");
                txtSerieNota.requestFocus();
                return false;
            }
            retValue = TextValidation.validateRequired(vo.getNumeroNota());
            if (!retValue) {
                DialogsHelper.showError("Campo numero da Nota é obrigatório.");
                txtNrNota.requestFocus();
                return false;
            }
            retValue = vo.getNumeroNota() > 0;
            if (!retValue) {
                DialogsHelper.showError("Campo numero da Nota deve ser maior que 0.");
                txtNrNota.requestFocus();
                return false;
            }
        }

        retValue = TextValidation.validateRequired(vo.getDataEmissaoNota());
        if (!retValue) {
            DialogsHelper.showError("Campo data de emissao é obrigatório..");
            txtDataEmissao.requestFocus();
            return false;
        }

        retValue = findBloqueioNotaPropria(vo.getDataEmissaoNota(), vo.getEmpresa());
        if (!retValue) {
            DialogsHelper.showError("Nao pode haver cadastro de Notas Proprias com esta data, pois ja houve uma bloqueio de Notas Proprias neste periodo.");
            txtDataEmissao.clear();
            txtDataEmissao.requestFocus();
            return false;
        }

        if (!vo.getNaturezaOperacao().getModeloDocFiscal().getCodigo().equals("01")) {
            retValue = TextValidation.validateRequired(vo.getCodChaveAcesso());
            if (!retValue) {
                DialogsHelper.showError("Campo Codigo de Chave de Acesso é obrigatório.");
                return false;
            }
        }
        if (vo.getDataEntradaSaida() != null) {

            GregorianCalendar g1 = new GregorianCalendar();
            GregorianCalendar g2 = new GregorianCalendar();

            g1.setTime(vo.getDataEmissaoNota());

            if (vo.getDataEntradaSaida() != null) {
                g2.setTime(vo.getDataEntradaSaida());
            }

            int m1 = g1.get(2);
            int m2 = g2.get(2);

            retValue = m1 == m2;

            if (!retValue) {
                int option = DialogsHelper.showQuestion("Campo data de entrada/saida nao esta dentro do mes da emissao. Deseja continuar?");
                if (option != JOptionPane.YES_OPTION) {
                    txtDataEntradaSaida.requestFocus();
                    return false;
                }
            }

            if (vo.getDataEntradaSaida().before(vo.getDataEmissaoNota())) {
                DialogsHelper.showError("Campo data de entrada/saida deve ser maior ou igual a Data de Emissao.");
                if (vo.getDataEntradaSaida().before(vo.getDataEmissaoNota())) {
                    DialogsHelper.showError("Campo data de entrada/saida deve ser maior ou igual a Data de Emissao.");
                    return false;
                }
            }

        }

        retValue = TextValidation.validateRequired(vo.getCondicaoPagamento());
        if (!retValue) {
            DialogsHelper.showError("Campo Condicoes de Pagamento é obrigatório!");
            cmbCondicoesPagamento.requestFocus();
            return false;
        }

        // Valida Condição de pagamento
        if ((vo.getCondicaoPagamento().getCondMutante() != null) && (vo.getCondicaoPagamento().getCondMutante().shortValue() == EnumConstantsMentorSimNao.SIM.getValue())) {
            if (vo.getStatus().shortValue() != 100) {
                retValue = TextValidation.validateRequired(txtParcelas.getText());
                if (!retValue) {
                    ContatoDialogsHelper.showError("Informe o numero de parcelas!");
                    txtParcelas.requestFocus();
                    return false;
                }
                if (!verificarParcelasMutantes()) {
                    return false;
                }
            }
        }

        retValue = TextValidation.validateRequired(vo.getUnidadeFatCliente());
        if (!retValue) {
            DialogsHelper.showError("Campo Unidade Faturamento Cliente é obrigatório.");
            txtIdentificadorCliente.requestFocus();
            return false;
        }

        retValue = ((vo.getItensNotaPropria() != null) && (!vo.getItensNotaPropria().isEmpty()));
        if (!retValue) {
            DialogsHelper.showError("Informe os itens da nota.");
            return false;
        }

        if (!validarObservacoes(vo.getObservacaoNota())) {
            DialogsHelper.showError("Complete os valores dinamicos das observacoes.");
            return false;
        }

        if (!validarObservacoesIntFisco(vo.getObservacaoIntFiscalNotaFiscalPropria())) {
            DialogsHelper.showError("Complete os valores dinamicos das observacoes de interesse do fisco.");
            return false;
        }

        retValue = TextValidation.validateRequired(vo.getPeriodoEmissaoNFe());
        if (!retValue) {
            DialogsHelper.showError("Campo Periodo Emissao NFe é obrigatório.");
            cmbPeriodoTipoEmissao.requestFocus();
            return false;
        }

        retValue = TextValidation.validateRequired(vo.getVersaoNfe());
        if (!retValue) {
            DialogsHelper.showError("Campo Versao NFe é obrigatório.");
            txtVersaoNFe.requestFocus();
            return false;
        }

        retValue = validarEmbalagens(vo);
        if (!retValue) {
            return false;
        }
        retValue = TextValidation.validateRequired(vo.getFormatoImpressao());
        if (!retValue) {
            DialogsHelper.showError("Campo Formato de impressao é obrigatório.");
            return false;
        }

        retValue = TextValidation.validateRequired(vo.getFinalidadeEmNFe());
        if (!retValue) {
            DialogsHelper.showError("Campo Finalidade de Emissao é obrigatório.");
            return false;
        }
        EnumConstNFeFinalidadeEmissao tipo = EnumConstNFeFinalidadeEmissao.get(vo.getFinalidadeEmNFe().getCodigo());

        if (((tipo.isComplementar()) || (tipo.isDevolucao()))
                && (((vo.getGrupoDocumentosRefPR() == null)
                || (vo.getGrupoDocumentosRefPR().getNotasProprias().isEmpty()))
                && (vo.getGrupoDocumentosRefPR().getNotasTerceiros().isEmpty())
                && (vo.getGrupoDocumentosRefPR().getNotasProdutor().isEmpty())
                && (vo.getGrupoDocumentosRefPR().getCtes().isEmpty())
                && (vo.getGrupoDocumentosRefPR().getNotasMod1A().isEmpty())
                && (vo.getGrupoDocumentosRefPR().getNfces().isEmpty()))) {

            DialogsHelper.showError("Quando o campo finalidade de emissao for Devolucao/Retorno ou Complementar deve ser informado um documento referenciado!");
            return false;
        }
        if (tipo.isComplementar() && ((vo.getGrupoDocumentosRefPR().getNotasProprias().size()
                + vo.getGrupoDocumentosRefPR().getNotasTerceiros().size()
                + vo.getGrupoDocumentosRefPR().getNotasProdutor().size()
                + vo.getGrupoDocumentosRefPR().getCtes().size()
                + vo.getGrupoDocumentosRefPR().getNotasMod1A().size()
                + vo.getGrupoDocumentosRefPR().getNfces().size()) > 1)) {

            DialogsHelper.showError("Quando o campo finalidade de emissao for Complementar deve ser informado apenas um documento referenciado!");
            return false;
        }
        if (!vo.getUnidadeFatCliente().getPessoa().getEndereco().getCidade().getUf().getPais().equals(StaticObjects.getLogedEmpresa().getPessoa().getEndereco().getCidade().getUf().getPais())) {
            if (vo.getNaturezaOperacao().getEntradaSaida().shortValue() == 1) {
                retValue = TextValidation.validateRequired(vo.getUfEmbarque());
                if (!retValue) {
                    DialogsHelper.showError("Campo UF de Embarque para exportacao é obrigatório.");
                    cmbUFEmbarque.requestFocus();
                    return false;
                }
                retValue = TextValidation.validateRequired(vo.getLocalEmbarque());
                if (!retValue) {
                    DialogsHelper.showError("Campo Local de Embarque para exportacao é obrigatório.");
                    txtLocalEmbarque.requestFocus();
                    return false;
                }
            }
        }

        retValue = validarDadosTransporte(vo);
        if (!retValue) {
            return false;
        }

        if (vo.getPeriodoEmissaoNFe().getTipoEmissaoNfe().getCodigo() == 3) {
            DialogsHelper.showBigInfo("Atencao! A numeracao das NFs em contigencia SCAN mudam, juntamente com a serie da nota. Verifique para nao ficar numeros de nota sem utilizacao.");
        }

        retValue = validarItensAntesSalvar(vo);
        if (!retValue) {
            return false;
        }

        try {
            if (verificarBloqueio(vo)) {
                DialogsHelper.showError("Não é   possivel salvar a nota com esta Data de Emissao, pois existe um Bloqueio de Notas com a data informada!");
                txtDataEmissao.requestFocus();
                return false;
            }
        } catch (ExceptionService ex) {
            logger.error(ex.getMessage(), ex);
            DialogsHelper.showError("Erro ao pesquisar por Bloqueios de Notas.");
            return false;
        }

        retValue = validarLivrosFiscaisSped(vo);
        if (!retValue) {
            return false;
        }

        if (vo.getDadosTransNfPropria().getTipoFrete() == null) {
            DialogsHelper.showError("Favor selecionar o tipo de frete!");
            return false;
        }

        if (vo.getInformarLocalEntregaNFPropria().shortValue() == EnumConstantsMentorSimNao.SIM.getValue()) {
            retValue = TextValidation.validateRequired(vo.getLocalEntregaNFPropria().getCnpjEnderecoEntrega());
            if (!retValue) {
                DialogsHelper.showError("Informe CNPJ da pessoa responsavel pelo Endereco de Entrega!");
                txtCNPJEnderecoEntrega.requestFocus();
                return false;
            }
            retValue = pnlEnderecoEntrega.isValidBeforeSave();
            if (!retValue) {
                return false;
            }
        }

        if (vo.getInformarLocalRetiradaNFPropria().shortValue() == EnumConstantsMentorSimNao.SIM.getValue()) {
            retValue = TextValidation.validateRequired(vo.getLocalRetiradaNFPropria().getCnpjEnderecoRetirada());
            if (!retValue) {
                DialogsHelper.showError("Informe CNPJ da pessoa responsavel pelo Endereco de Retirada!");
                txtCNPJEnderecoRetirada.requestFocus();
                return false;
            }
            retValue = pnlEnderecoRetirada.isValidBeforeSave();
            if (!retValue) {
                return false;
            }
        }

        retValue = pnlDocumentosReferenciados.isValidBeforeSave();
        if (!retValue) {
            return false;
        }

        // Validando pessoa dos titulos
        if (!isValidPessoaTitulo(vo)) {
            DialogsHelper.showError("Existem titulos que a pessoa do titulo esta diferente do cliente!");
            tblTitulos.requestFocus();
            return false;
        }

        if (validarTitulos) {
            retValue = validarValoresTit(vo);
            if (!retValue) {
                return false;
            }
        }

        if (!isValidValorMinimoTitulo(vo)) {
            DialogsHelper.showError("Exitem titulos com o valor menor que o valor minimo de parcela para a condicao de pagamento selecionada.");
            tblTitulos.requestFocus();
            return false;
        }

        if ((vo.getVersaoNfe().getCodigo().equals(EnumConstNFeVersao.VERSAO_3_10.getCodigoStr()))
                || (vo.getVersaoNfe().getCodigo().equals(EnumConstNFeVersao.VERSAO_4_00.getCodigoStr()))) {

            retValue = TextValidation.validateRequired(vo.getIndicadorConsumidorFinal());
            if (!retValue) {
                DialogsHelper.showError("Campo Consumidor Final é obrigatório.");
                rdbConsFinalNao.requestFocus();
                return false;
            }

            retValue = TextValidation.validateRequired(vo.getIndicadorPresencaConsumidor());
            if (!retValue) {
                DialogsHelper.showError("Campo Comprador presente no Estabelecimento Comercial é obrigatório.");
                cmbIndicadorPresenca.requestFocus();
                return false;
            }

            retValue = TextValidation.validateRequired(vo.getHoraEmissao());
            if (!retValue) {
                DialogsHelper.showError("Campo hora de emissao é obrigatório..");
                txtHoraEmissao.requestFocus();
                return false;
            }

            if (vo.getDataEntradaSaida() != null) {

                retValue = TextValidation.validateRequired(vo.getHoraEntradaSaida());
                if (!retValue) {
                    DialogsHelper.showError("Campo hora de saida é obrigatório.");
                    txtHoraEntradaSaida.requestFocus();
                    return false;
                }

                if ((vo.getDataEmissaoNota().equals(vo.getDataEntradaSaida()))
                        && (vo.getHoraEmissao().after(vo.getHoraEntradaSaida()))) {
                    DialogsHelper.showError("Campo hora de saida deve ser maior ou igual a hora de emissao");
                    txtHoraEntradaSaida.requestFocus();
                    return false;
                }

            }
        }

        if ((!vo.getVersaoNfe().getCodigo().equals(EnumConstNFeVersao.VERSAO_4_00.getCodigoStr()))
                && (vo.getIndicadorPresencaConsumidor().equals(Short.valueOf(ConstNFeIndicadorPresenca.OPERACAO_NAO_PRESENCIAL_OUTROS.getCodigo())))) {
            DialogsHelper.showError("O campo Comprador presente no estabelecimento comercial nao pode ser marcado como Operacao Presencial fora do estabelecimento(Venda Ambulante) caso a NFe nao esteja na versao 4.00");
            cmbIndicadorPresenca.requestFocus();
            return false;
        }

        if ((vo.getVersaoNfe().getCodigo().equals(EnumConstNFeVersao.VERSAO_4_00.getCodigoStr())) && ((tipo.isAjuste()) || (tipo.isDevolucao()))) {
            for (Object o : tblInfPagamento.getObjects()) {
                InfPagamentoNfPropria i = (InfPagamentoNfPropria) o;

                if (!i.getTipoPagamentoNFe().getCodigo().equals("90")) {
                    DialogsHelper.showError("Para notas com finalidade de Ajuste ou Devolucao, as informacoes de Pagamento deve conter o tipo 90-Sem Pagamento!");
                    tblInfPagamento.requestFocus();
                    return false;
                }

            }
        }

        for (Object o : tblInfPagamento.getObjects()) {
            InfPagamentoNfPropria i = (InfPagamentoNfPropria) o;

            if (i.getMeioPagamento() == null) {
                DialogsHelper.showError("Informe o Meio de Pagamento para todos os pagamentos!");
                tblInfPagamento.requestFocus();
                return false;
            }

            if (i.getTipoPagamentoNFe() == null) {
                DialogsHelper.showError("Informe o Tipo de Pagamento para todos os pagamentos!");
                tblInfPagamento.requestFocus();
                return false;
            }

            for (Titulo t : i.getTitulos()) {
                if (isEquals(StaticObjects.getOpcoesContabeis().getBloqIntDataBaixaMenorEntEmi(), EnumConstantsMentorSimNao.SIM.getValue())
                        && ((t.getDataEntradaSaida() != null) && (vo.getDataEntradaSaida() != null))
                        && (isAfter(ToolDate.dataSemHora(t.getDataEntradaSaida()), ToolDate.dataSemHora(vo.getDataEntradaSaida())))) {
                    DialogsHelper.showError("Data de liquidacao é menor que a data de entrada/saida do titulo.");
                    return false;
                }
                if (isEquals(StaticObjects.getOpcoesContabeis().getBloqIntDataBaixaMenorEmissao(), EnumConstantsMentorSimNao.SIM.getValue())
                        && (isAfter(ToolDate.dataSemHora(t.getDataEmissao()), ToolDate.dataSemHora(vo.getDataEmissaoNota())))) {
                    DialogsHelper.showError("Data de emissao é menor que a data de entrada/saida do titulo.");
                    return false;
                }

            }
        }

        if (validarTitulos && validarFinanceiroPedido(vo)) {
            for (InfPagamentoNfPropria i : vo.getInfPagamentoNfPropria()) {
                if (i.getTipoPagamentoNFe().getExibirTitulos().equals(EnumConstantsMentorSimNao.SIM.getValue())) {
                    Double valorTitulos = 0.0;
                    for (Titulo t : i.getTitulos()) {
                        valorTitulos += t.getValor();
                    }

                    valorTitulos = ContatoFormatUtil.arrredondarNumero(valorTitulos, 2);
                    Double valorPagamento = ContatoFormatUtil.arrredondarNumero(i.getValor(), 2);

                    if (!valorTitulos.equals(valorPagamento)) {
                        DialogsHelper.showError("O valor dos titulos nao esta fechando com o valor do pagamento para o Meio de Pagamento: " + i.getMeioPagamento().toString());
                        return false;
                    }
                }
            }
        }

        if (vo.getInformarNotaObra().shortValue() == EnumConstantsMentorSimNao.SIM.getValue()) {
            if (vo.getTipoObraConstrucao() == null) {
                DialogsHelper.showError("Ao marcar a opcao Nota de Obra Civil deve se Informar o indicativo de prestacao de serviço!");
                rdbEmpreitadaTotal.requestFocus();
                return false;
            }
            if (vo.getCadastroNacionalObra() == null) {
                DialogsHelper.showError("Ao marcar a opcao Nota de Obra Civil deve se Informar o Cadastro Nacional de Obras!");
                rdbEmpreitadaTotal.requestFocus();
                return false;
            }
        }

        if (ToolMethods.isEquals(vo.getTipoIntermediadorComercial(), Short.valueOf(EnumConstNFeIndIntermediador.PLATAFORMA_TERCEIROS.getValue()))) {
            if (vo.getIntermediadorComercial() == null) {
                DialogsHelper.showError("Para indicador de intermediador de terceiros, deve ser informado o Intermediador Comercial!");
                pnlIntermediador.requestFocus();
                return false;
            }
        }

        if (isEquals(pnlItensNota.getContatoToolbarItens1().getState(), 2)) {
            DialogsHelper.showError("Informe todos os dados dos Itens da Nota!");
            return false;
        }

        for (VolumeNFe volume : vo.getVolumes()) {
            if (volume.getPesoLiquido() > volume.getPesoBruto()) {
                DialogsHelper.showError("Peso liquido nao pode ser maior que peso bruto nos volumes da nota fiscal!");
                return false;
            }
        }
        return true;
    }
}
