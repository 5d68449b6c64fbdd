package mentor.gui.frame.fiscal.notafiscalpropria;

import com.touchcomp.basementor.constants.enums.EnumConstantsMentorSimNao;
import com.touchcomp.basementor.model.vo.GradeCor;
import com.touchcomp.basementor.model.vo.GradeItemNotaFiscalPropria;
import com.touchcomp.basementor.model.vo.ItemNotaFiscalPropria;
import com.touchcomp.basementor.model.vo.LivroFiscal;
import com.touchcomp.basementor.model.vo.NaturezaOperacao;
import com.touchcomp.basementor.model.vo.NotaFiscalPropria;
import com.touchcomp.basementor.model.vo.ObservacaoLivroFiscal;
import com.touchcomp.basementor.model.vo.OutrasObrigLivroFiscal;
import com.touchcomp.basementor.model.vo.Produto;
import com.touchcomp.basementor.model.vo.UnidadeFatCliente;
import com.touchcomp.basementor.model.vo.VolumeNFe;
import com.touchcomp.basementorexceptions.exceptions.impl.avaliadorexpressoes.ExceptionAvaliadorExpressoes;
import com.touchcomp.basementorlogger.TLogger;
import com.touchcomp.basementorservice.helpers.impl.gradecor.HelperGradeCor;
import com.touchcomp.basementorxml.model.XMLNfePropria;

import contato.controller.type.ContatoBeforeEdit;
import contato.swing.ContatoCheckBox;
import contato.swing.ContatoComboBox;
import contato.swing.ContatoDoubleTextField;
import contato.swing.ContatoTextField;

import contatocore.util.ContatoFormatUtil;
import java.awt.event.ActionListener;
import java.awt.event.FocusListener;
import java.awt.event.ItemListener;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Set;
import javax.swing.JOptionPane;
import mentor.gui.components.swing.entityfinder.EntityChangedListener;
import mentor.gui.controller.LinkedClass;
import mentor.gui.controller.MenuDispatcher;
import mentor.gui.controller.OptionMenuClass;
import mentor.gui.controller.type.AfterShow;
import mentor.gui.controller.type.Edit;
import mentor.gui.controller.type.New;
import mentor.gui.controller.type.UpdateAfterShow;
import mentor.gui.dialogs.DialogsHelper;
import mentor.gui.frame.BasePanel;
import mentor.gui.frame.dadosendereco.endereco.EnderecoFrame;
import mentor.gui.frame.estoque.componentesestnota.VolumesNFeFrame;
import mentor.gui.frame.fiscal.livrofiscal.LivroFiscalFrame;
import mentor.gui.frame.framework.main.MainFrame;
import mentor.gui.frame.framework.main.simultaneostasks.MentorRunnable;
import mentor.gui.frame.vendas.lotefaturamentonfe.LoteFaturamentoNFeFrame;
import mentor.gui.model.LinkClass;
import mentor.service.ServiceFactory;
import mentor.service.StaticObjects;
import mentorcore.exceptions.ExceptionService;
import mentorcore.service.CoreRequestContext;
import mentorcore.tools.DateUtil;
import mentorcore.utilities.CoreUtilityFactory;
import mentorcore.utilities.impl.xmlstore.UtilXMLStore;
import org.jdom2.Document;
import org.jdom2.Element;
import org.jdom2.Namespace;
import org.jdom2.input.SAXBuilder;
import org.jdom2.output.XMLOutputter;

public class NotaFiscalPropriaFrame extends BasePanel implements AfterShow, ActionListener, FocusListener, New, ItemListener, Edit, LinkedClass, ContatoBeforeEdit, EntityChangedListener, OptionMenuClass, UpdateAfterShow {

    private final static TLogger logger = TLogger.get(NotaFiscalPropriaFrame.class);
    private UnidadeFatCliente unidadeFatCliente;
    private File arquivoXML;
    private LivroFiscalFrame pnlLivrosFiscais = new LivroFiscalFrame();
    private VolumesNFeFrame pnlVolumesNFeFrame = new VolumesNFeFrame();
    private ItemNotaPropriaFrame pnlItensNota = new ItemNotaPropriaFrame(this);
    private ContatoCheckBox chcInfEnderecoEntrega;
    private ContatoCheckBox chcInfEnderecoRetirada;
    protected ContatoComboBox cmbNaturezaOperacao;
    private ContatoComboBox cmbUFEmbarque;
    private EnderecoFrame pnlEnderecoEntrega;
    private EnderecoFrame pnlEnderecoRetirada;
    private ContatoDoubleTextField txtAliquotaIcmsServicoTransportador;
    private ContatoDoubleTextField txtBcIcmsServicoTransportador;
    protected ContatoTextField txtChaveNFE;
    private ContatoTextField txtLocalEmbarque;
    private ContatoDoubleTextField txtValorIcmsTransp;

    public boolean verificarBloqueio(NotaFiscalPropria np) throws ExceptionService {
        CoreRequestContext request = new CoreRequestContext();
        request.setAttribute("empresa", np.getEmpresa());
        request.setAttribute("dataEmissao", np.getDataEmissaoNota());
        Boolean existeBloqueio = (Boolean) ServiceFactory.getServiceNotaFiscalPropria().execute(request, "findbloqueioNotas");
        return existeBloqueio;
    }

    private List getLivrosFiscais(NotaFiscalPropria vo) throws ExceptionAvaliadorExpressoes {
        List livros = pnlLivrosFiscais.getList();
        if ((livros == null) || (livros.isEmpty())) {
            livros = CoreUtilityFactory.getUtilityNotaFiscalPropria().getLivroFiscaisResumo(vo.getItensNotaPropria(), pnlLivrosFiscais.getList(), vo.getModeloDocFiscal(), vo.getSituacaoDocumento());
        }
        for (Object o : livros) {
            LivroFiscal l = (LivroFiscal) o;
            List obs = new ArrayList();
            if (l.getObsLivroFiscal() != null) {
                for (ObservacaoLivroFiscal os : l.getObsLivroFiscal()) {
                    os.setLivroFiscal(l);
                    obs.add(os);
                    if (os.getOutrasObrigLivroFiscal() != null) {
                        for (OutrasObrigLivroFiscal ot : os.getOutrasObrigLivroFiscal()) {
                            ot.setObservacaoLivroFiscal(os);
                        }
                    }
                }
            }
            l.setObsLivroFiscal(obs);
        }
        return livros;
    }

    private boolean validarItensAntesSalvar(NotaFiscalPropria vo) {
        try {
            boolean retValue = true;
            if (vo.getExpedicao() != null) {
                CoreRequestContext r = new CoreRequestContext();
                r.setAttribute("pedido", vo.getExpedicao().getPedido());
                HashMap pedido = (HashMap) ServiceFactory.getPedidoService().execute(r, "getTotalizadoresQtdItens");
                HashMap nota = getHashMapNota(vo);
                if (!validarNota(pedido, nota)) {
                    return false;
                }
            }
            for (Object o : vo.getItensNotaPropria()) {
                ItemNotaFiscalPropria v = (ItemNotaFiscalPropria) o;
                retValue = pnlItensNota.isValidBeforeSave(v);
                if (!retValue) {
                    return false;
                }
                if (v.getProduto().getNcm() != null) {
                    if (v.getProduto().getNcm().getDataFinal() != null) {
                        if (vo.getDataEmissaoNota().after(v.getProduto().getNcm().getDataFinal())) {
                            DialogsHelper.showError("O NCM do produto " + v.getProduto().getIdentificador() + " - " + v.getProduto().getNome() + " so pode ser utilizado ate a data: " + DateUtil.dateToStr(v.getProduto().getNcm().getDataFinal()));
                            return false;
                        }
                    }
                }
            }
        } catch (ExceptionService ex) {
            logger.error(ex.getClass(), ex);
            DialogsHelper.showError("Erro ao validar o quantitativo da nota com o quantitativo do item.");
            return false;
        }

        return true;
    }

    private HashMap getHashMapNota(NotaFiscalPropria vo) {
        HashMap h = new HashMap();
        for (ItemNotaFiscalPropria i : vo.getItensNotaPropria()) {
            HashMap valores = (HashMap) h.get(i.getProduto());
            if (valores == null) {
                valores = new HashMap();
                valores.put("quantidade", 0.0);
                valores.put("grades", new HashMap());
                h.put(i.getProduto(), valores);
            }
            HashMap gradesProduto = (HashMap) valores.get("grades");
            valores.put("quantidade", (Double) valores.get("quantidade") + i.getQuantidadeTotal());
            for (GradeItemNotaFiscalPropria g : i.getGradesNotaFiscalPropria()) {
                if (gradesProduto.get(g.getGradeCor()) == null) {
                    gradesProduto.put(g.getGradeCor(), i.getQuantidadeTotal());
                } else {
                    gradesProduto.put(g.getGradeCor(), (Double) gradesProduto.get(g.getGradeCor()) + i.getQuantidadeTotal());
                }
            }
        }
        return h;
    }

    private boolean validarNota(HashMap pedido, HashMap nota) throws ExceptionService {
        Set keys = nota.keySet();
        for (Object o : keys) {
            Produto p = (Produto) o;
            HashMap valoresNota = (HashMap) nota.get(p);
            HashMap valoresPedido = (HashMap) pedido.get(p);
            GradeCor grPrin = getBean(HelperGradeCor.class).buscarGradePrincipalAtivoDoProduto((Produto) p);
            if ((valoresNota == null) || (valoresPedido == null)) {
                continue;
            }
            if (grPrin != null) {
                Double qtdNota = ContatoFormatUtil.truncarValor((Double) valoresNota.get("quantidade"), 6);
                Double qtdPed = ContatoFormatUtil.truncarValor((Double) valoresPedido.get("quantidade"), 6);
                if (qtdNota.doubleValue() != qtdPed.doubleValue()) {
                    int op = DialogsHelper.showQuestion("A quantidade do produto na nota nao confere com quantidade do pedido: " + p + ". Continuar?");
                    if (op != JOptionPane.OK_OPTION) {
                        return false;
                    }
                }
                continue;
            }
            HashMap grades = (HashMap) valoresNota.get("grades");
            Set keysGr = grades.keySet();
            for (Object ob : keysGr) {
                GradeCor gc = (GradeCor) ob;
                Double qtdNota = ContatoFormatUtil.arrredondarNumero((Double) valoresNota.get(gc), 6);
                Double qtdPed = ContatoFormatUtil.arrredondarNumero((Double) valoresPedido.get(gc), 6);
                if ((qtdNota == null) || (qtdPed == null)) {
                    continue;
                }
                if (qtdNota.doubleValue() != qtdPed.doubleValue()) {
                    int op = DialogsHelper.showQuestion("A quantidade do produto na nota nao confere com quantidade do pedido: " + p + ". Continuar?");
                    if (op != JOptionPane.OK_OPTION) {
                        return false;
                    }
                }
            }
        }
        return true;
    }

    private void consultarNota() {
        if (currentObject == null) {
            DialogsHelper.showInfo("Primeiro selecione uma Nota fiscal.");
            return;
        }
        ConsultaStatusNFeRunnable cs = new ConsultaStatusNFeRunnable((NotaFiscalPropria) currentObject, true);
        cs.setComponent(MainFrame.getInstance().getBodyScroolPanel());
        cs.setStateScreen(MentorRunnable.LOCK_SCREEN);
        MainFrame.getInstance().registerStartMentorRunnable(cs);
        repaint();
    }

    public void saveArquivoXML(NotaFiscalPropria vo) {
        if (arquivoXML != null) {
            processarArquivoXML(vo);
        }
    }

    private void processarArquivoXML(NotaFiscalPropria vo) {

        try {
            Namespace n = Namespace.getNamespace("http://www.portalfiscal.inf.br/nfe");
            SAXBuilder sb = new org.jdom2.input.SAXBuilder();
            //Bloqueia DOCTYPE e entidades externas no XML lido.
            sb.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
            sb.setFeature("http://xml.org/sax/features/external-general-entities", false);
            sb.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
            sb.setExpandEntities(false);
            Document d = null;
            d = sb.build(arquivoXML);

            Element inf = d.getRootElement().getChild("NFe", n);
            Element infProt = d.getRootElement().getChild("protNFe", n);
            //Processando o conteudo a NFE.
            ByteArrayOutputStream b = new ByteArrayOutputStream();
            new XMLOutputter().output(inf, b);
            b.flush();
            String contNota = new String(b.toByteArray());
            //Processando o protocolo da NFE.
            b = new ByteArrayOutputStream();
            new XMLOutputter().output(infProt, b);
            b.flush();
            String protocoloRec = new String(b.toByteArray());
            //Salvando o XML da NFe propria.
            XMLNfePropria x = UtilXMLStore.findCreateXMLNfePropria(vo);
            x.setIdNotaPropria(vo.getIdentificador());
            x.setConteudoXML(contNota);
            x.setConteudoAprovacao(protocoloRec);
            UtilXMLStore.saveOrUpdateXMLNotaPropria(x);

        } catch (Exception ex) {
            logger.error(ex.getMessage(), ex);
            DialogsHelper.showError("Erro ao salvar arquivo XML.");
        }
    }

    public void calculaICMS() {
        Double aliqIcms;
        Double vlrIcms;
        aliqIcms = txtAliquotaIcmsServicoTransportador.getDouble();
        aliqIcms = aliqIcms == 0.0 ? 0.0 : aliqIcms / 100;
        vlrIcms = txtBcIcmsServicoTransportador.getDouble() * aliqIcms;
        txtValorIcmsTransp.setDouble(vlrIcms);
    }

    @Override
    public void cancelAction() {
        txtChaveNFE.setEditable(false);
    }

    private List<VolumeNFe> getVolumesNFe(NotaFiscalPropria nota) {
        List<VolumeNFe> volumes = new ArrayList<>();
        VolumeNFe volume;
        for (Object obj : pnlVolumesNFeFrame.getTblVolumes().getObjects()) {
            volume = (VolumeNFe) obj;
            volume.setNotaFiscalPropria(nota);
            volumes.add(volume);
        }
        return volumes;
    }

    public NaturezaOperacao getNaturezaOperacao() {
        return (NaturezaOperacao) cmbNaturezaOperacao.getSelectedItem();
    }

    @Override
    public void cloneObject() throws ExceptionService {
        throw new ExceptionService("Operacao nao permitida!");
    }

    private void irParaLoteFat() {
        NotaFiscalPropria nf = (NotaFiscalPropria) currentObject;
        if (nf == null) {
            DialogsHelper.showInfo("Primeiro selecione uma Nota fiscal.");
            return;
        }

        if (nf.getLoteFaturamentoNFe() == null) {
            DialogsHelper.showInfo("A Nota fiscal deve estar vinculada a um lote de faturamento.");
            return;
        }

        MenuDispatcher.gotToResource(LinkClass.newInstance(LoteFaturamentoNFeFrame.class).setCurrentObject(nf.getLoteFaturamentoNFe()));
        clearScreen();
        currentObject = null;
        setList(new ArrayList());
    }

    @Override
    public void deleteMultipleAction() throws Exception {
        throw new ExceptionService("Operacao nao permitida.");
    }

    private void enabledDisablePnlEnderecoEntrega() {
        if (chcInfEnderecoEntrega.isSelected()) {
            pnlEnderecoEntrega.setEnabled(true);
        } else {
            pnlEnderecoEntrega.setEnabled(false);
            pnlEnderecoEntrega.setCurrentObject(null);
            pnlEnderecoEntrega.clearScreen();
            pnlEnderecoEntrega.currentObjectToScreen();
        }
    }

    private void enabledDisablePnlEnderecoRetirada() {
        if (chcInfEnderecoRetirada.isSelected()) {
            pnlEnderecoRetirada.setEnabled(true);
        } else {
            pnlEnderecoRetirada.setEnabled(false);
            pnlEnderecoRetirada.setCurrentObject(null);
            pnlEnderecoRetirada.clearScreen();
            pnlEnderecoRetirada.currentObjectToScreen();
        }
    }

    private boolean verificarTextoCondMutante(String parcelas) {
        List<Integer> p = new ArrayList<>();
        String temp = "";
        if (!parcelas.endsWith(";")) {
            return false;
        }

        do {
            int indice = parcelas.indexOf(";");
            if (indice < 1) {
                return false;
            }
            temp = parcelas.substring(0, indice);
            p.add(Integer.parseInt(temp));
            parcelas = parcelas.substring(indice + 1, parcelas.length());
        } while (parcelas.contains(";"));
        return true;
    }

    private boolean validarPlanoContas(NotaFiscalPropria vo) {
        for (ItemNotaFiscalPropria i : vo.getItensNotaPropria()) {
            if (i.getModeloFiscal().getOpcaoContabilizacao().shortValue() == EnumConstantsMentorSimNao.SIM.getValue()) {
                if (i.getPlanoContaDeb() == null) {
                    DialogsHelper.showError("Informe o plano de contas de debito para o item: " + i.getProduto().getIdentificador() + "-" + i.getProduto().getNome() + ".  "
                            + "Verifique a parametrizcao contabil para o modelo fiscal: " + i.getModeloFiscal().getIdentificador() + " - " + i.getModeloFiscal().getDescricao());
                    return false;
                } else {
                    if (i.getPlanoContaCred() == null) {
                        DialogsHelper.showError("Informe o plano de contas de credito para o item: " + i.getProduto().getIdentificador() + "-" + i.getProduto().getNome() + ".  "
                                + "Verifique a parametrizcao contabil para o modelo fiscal: " + i.getModeloFiscal().getIdentificador() + " - " + i.getModeloFiscal().getDescricao());
                        return false;
                    }
                }
            }
        }
        return true;
    }

    private void enabledDisabledExportacao() {
        if (unidadeFatCliente != null) {
            if (!unidadeFatCliente.getPessoa().getEndereco().getCidade().getUf().getPais().equals(
                    StaticObjects.getLogedEmpresa().getPessoa().getEndereco().getCidade().getUf().getPais())) {
                cmbUFEmbarque.setEnabled(true);
                txtLocalEmbarque.setEnabled(true);
            } else {
                cmbUFEmbarque.setEnabled(false);
                cmbUFEmbarque.setSelectedIndex(-1);
                txtLocalEmbarque.setEnabled(false);
                txtLocalEmbarque.clear();
            }
        }
    }

}
